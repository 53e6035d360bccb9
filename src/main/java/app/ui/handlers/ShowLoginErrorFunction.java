package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.LoginFragment;

/**
 * One-argument reference to LoginFragment.showLoginError. The argument must be a
 * ResponseErrorType.UserError, or invoke throws ClassCastException.
 */
public final class ShowLoginErrorFunction extends og.g_2 implements ng.l_2 {
    public ShowLoginErrorFunction(LoginFragment fragment) {
        super(1, fragment, LoginFragment.class, "showLoginError", "showLoginError(Lcom/example/networking/ResponseErrorType$UserError;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseErrorType.UserError error = (ResponseErrorType.UserError) obj;
        LoginFragment.showLoginError((LoginFragment) A, error);
        return cg.x_2.a;
    }
}
