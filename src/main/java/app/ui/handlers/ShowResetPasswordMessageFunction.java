package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable reference to showResetPasswordMessage on the fragment given to the constructor.
 */
public final class ShowResetPasswordMessageFunction extends FunctionReferenceImpl implements Function0 {
    public ShowResetPasswordMessageFunction(LoginFragment fragment) {
        super(0, fragment, LoginFragment.class, "showResetPasswordMessage", "showResetPasswordMessage()V", 0);
    }

    @Override
    public final Object invoke() {
        ((LoginFragment) this.receiver).showResetPasswordMessage();
        return Unit.INSTANCE;
    }
}
