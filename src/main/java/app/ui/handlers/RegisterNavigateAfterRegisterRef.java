/*
 * Bound no-argument function reference that calls navigateAfterRegister on the registration
 * fragment given at construction and returns Unit; the Facebook registration flow receives it as
 * its success callback.
 */
package app.ui.handlers;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zalrenia.ski.fragments.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class RegisterNavigateAfterRegisterRef extends FunctionReferenceImpl implements Function0 {
    public RegisterNavigateAfterRegisterRef(RegisterFragment registerFragment) {
        super(0, registerFragment, RegisterFragment.class, "navigateAfterRegister", "navigateAfterRegister()V", 0);
    }

    @Override
    public final Object invoke() {
        ((RegisterFragment) this.receiver).navigateAfterRegister();
        return Unit.INSTANCE;
    }
}
