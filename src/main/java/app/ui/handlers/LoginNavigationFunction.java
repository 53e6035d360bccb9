package app.ui.handlers;

import com.zalrenia.ski.fragments.LoginFragment;

/**
 * Zero-argument reference to LoginFragment.navigateAfterLogin, bound to the fragment given here.
 */
public final class LoginNavigationFunction extends og.g_2 implements ng.a_2 {
    public LoginNavigationFunction(LoginFragment fragment) {
        super(0, fragment, LoginFragment.class, "navigateAfterLogin", "navigateAfterLogin()V");
    }

    @Override
    public final Object invoke() {
        LoginFragment.navigateAfterLogin((LoginFragment) A);
        return cg.x_2.a;
    }
}
