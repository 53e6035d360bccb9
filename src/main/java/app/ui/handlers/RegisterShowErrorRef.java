package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.RegisterFragment;

import core.Unit;
import functions.Function1;
import og.g_2;

/**
 * Callable reference to showRegisterError on the fragment given to the constructor.
 */
public final class RegisterShowErrorRef extends g_2 implements Function1 {
    public RegisterShowErrorRef(RegisterFragment registerFragment) {
        super(1, registerFragment, RegisterFragment.class, "showRegisterError", "showRegisterError(Lcom/example/networking/ResponseErrorType$UserError;)V");
    }

    @Override
    public final Object invoke(Object p1) {
        // Any argument other than a UserError fails this cast.
        ResponseErrorType.UserError error = (ResponseErrorType.UserError) p1;
        RegisterFragment.showRegisterError((RegisterFragment) this.A, error);
        return Unit.INSTANCE;
    }
}
