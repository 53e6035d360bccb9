/*
 * A bound function reference that passes a user error to showLoginError on the login fragment, so
 * that method can serve as a one-argument error callback.
 */
package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowLoginErrorFunction extends FunctionReferenceImpl implements Function1 {
    public ShowLoginErrorFunction(LoginFragment fragment) {
        super(1, fragment, LoginFragment.class, "showLoginError", "showLoginError(Lcom/example/networking/ResponseErrorType$UserError;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast requires a ResponseErrorType.UserError; any other error type throws
        // ClassCastException.
        ResponseErrorType.UserError error = (ResponseErrorType.UserError) obj;
        ((LoginFragment) this.receiver).showLoginError(error);
        return Unit.INSTANCE;
    }
}
