/*
 * One focus listener serves three forms, chosen by the type code: 0 for the additional-information
 * binding, 1 for the give-away register fragment, and any other value for the register binding. It
 * acts only when a view gains focus, scrolling that form so a fixed element or the focused view
 * comes into reach. Losing focus does nothing in every branch.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.fragments.AdditionalUserInformationFragment;
import com.zalrenia.ski.fragments.GiveAwayRegisterFragment;
import com.zalrenia.ski.fragments.RegisterFragment;

import app.databinding.FragmentAdditionalLoginBinding;
import app.databinding.RegisterBindingBase;

public final class ScrollOnFocusListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * Must match type: a FragmentAdditionalLoginBinding for 0, a GiveAwayRegisterFragment for 1,
     * and a RegisterBindingBase otherwise, or the cast throws.
     */
    public final Object target;

    public ScrollOnFocusListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        switch (type) {
            case 0:
                FragmentAdditionalLoginBinding additionalBinding = (FragmentAdditionalLoginBinding) this.target;
                int additionalInit = AdditionalUserInformationFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(additionalBinding, "$this_with");
                if (hasFocus) {
                    // getY returns a float that the cast truncates, so a content layout at y 120.7
                    // scrolls to 120; x stays 0.
                    additionalBinding.scrollView.scrollTo(0, (int) additionalBinding.contentLayout.getY());
                    return;
                }
                return;
            case 1:
                GiveAwayRegisterFragment giveAwayFragment = (GiveAwayRegisterFragment) this.target;
                int giveAwayInit = GiveAwayRegisterFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(giveAwayFragment, "this$0");
                if (hasFocus) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // The fragment decides how to scroll to the view that just gained focus.
                    giveAwayFragment.scrollToView(view);
                    return;
                }
                return;
            default:
                RegisterBindingBase registerBinding = (RegisterBindingBase) this.target;
                int registerInit = RegisterFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(registerBinding, "$this_with");
                if (hasFocus) {
                    // The register branch scrolls to the register button's position whichever
                    // field gained focus.
                    registerBinding.scrollView.scrollTo(0, (int) registerBinding.registerButton.getY());
                    return;
                }
                return;
        }
    }
}
