/*
 * A bound function reference that calls navigateAfterLogin on the login fragment given at
 * construction, so that method can serve as a no-argument success callback.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoginNavigationFunction extends FunctionReferenceImpl implements Function0 {
    public LoginNavigationFunction(LoginFragment fragment) {
        super(0, fragment, LoginFragment.class, "navigateAfterLogin", "navigateAfterLogin()V", 0);
    }

    @Override
    public final Object invoke() {
        ((LoginFragment) this.receiver).navigateAfterLogin();
        return Unit.INSTANCE;
    }
}
