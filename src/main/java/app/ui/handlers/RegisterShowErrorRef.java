/*
 * Bound one-argument function reference that casts its argument to ResponseErrorType.UserError and
 * passes it to the registration fragment's showRegisterError, returning Unit; the Facebook
 * registration flow uses it as its error callback. An argument of any other type throws
 * ClassCastException.
 */
package app.ui.handlers;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class RegisterShowErrorRef extends FunctionReferenceImpl implements Function1 {
    public RegisterShowErrorRef(RegisterFragment registerFragment) {
        super(1, registerFragment, RegisterFragment.class, "showRegisterError", "showRegisterError(Lcom/example/networking/ResponseErrorType$UserError;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        ResponseErrorType.UserError error = (ResponseErrorType.UserError) p1;
        ((RegisterFragment) this.receiver).showRegisterError(error);
        return Unit.INSTANCE;
    }
}
