package app.ui.handlers;

import com.zalrenia.ski.fragments.RegisterFragment;

import core.Unit;
import functions.Function0;
import og.g_2;

/**
 * Callable reference to navigateAfterRegister on the fragment given to the constructor.
 */
public final class RegisterNavigateAfterRegisterRef extends g_2 implements Function0 {
    public RegisterNavigateAfterRegisterRef(RegisterFragment registerFragment) {
        // These name and descriptor strings describe that method and must change along with it.
        super(0, registerFragment, RegisterFragment.class, "navigateAfterRegister", "navigateAfterRegister()V");
    }

    @Override
    public final Object invoke() {
        RegisterFragment.navigateAfterRegister((RegisterFragment) this.A);
        return Unit.INSTANCE;
    }
}
