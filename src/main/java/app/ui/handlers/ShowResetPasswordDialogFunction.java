package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Callable reference to showResetPasswordDialog on the fragment given to the constructor.
 */
public final class ShowResetPasswordDialogFunction extends FunctionReferenceImpl implements Function0 {
    public ShowResetPasswordDialogFunction(LoginFragment fragment) {
        super(0, fragment, LoginFragment.class, "showResetPasswordDialog", "showResetPasswordDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        ((LoginFragment) this.receiver).showResetPasswordDialog();
        return Unit.INSTANCE;
    }
}
