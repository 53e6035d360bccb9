/*
 * One focus listener shared by two screens and chosen by kind. Kind 0 treats the target as a
 * GiveAwayRegisterFragment and asks it to scroll the focused view into place. Any other kind
 * treats the target as a LoginBinding and scrolls its scroll view to the password field. Only
 * gaining focus acts; losing focus does nothing.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.LoginBinding;
import com.zalrenia.ski.fragments.GiveAwayRegisterFragment;
import com.zalrenia.ski.fragments.LoginFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onFocusChange throws ClassCastException.
     */
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target =target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind){
            case 0:
                GiveAwayRegisterFragment giveAwayRegisterFragment = (GiveAwayRegisterFragment) this.target;
                int i = GiveAwayRegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(giveAwayRegisterFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    giveAwayRegisterFragment.scrollToView(view);
                }
                break;
            default:
                LoginBinding loginBinding = (LoginBinding) this.target;
                int i2 = LoginFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(loginBinding, "$this_with");
                if (hasFocus) {
                    // Uses the password layout's y position as the scroll offset for the scroll
                    // view.
                    loginBinding.scrollView.scrollTo(0, (int) loginBinding.passwordLayout.getY());
                    break;
                }
        }
    }
}
