/*
 * Focus listener for the giveaway registration form. Each time a field gains focus, it asks the
 * fragment to scroll that view into sight; losing focus does nothing.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zalrenia.ski.fragments.GiveAwayRegisterFragment;

public final class GiveAwayFocusListener implements View.OnFocusChangeListener {
    public final GiveAwayRegisterFragment fragment;

    public GiveAwayFocusListener(GiveAwayRegisterFragment giveAwayRegisterFragment) {
        this.fragment = giveAwayRegisterFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        GiveAwayRegisterFragment this$0 = this.fragment;
        int i = GiveAwayRegisterFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            // The focused view must not be null when focus is gained.
            Intrinsics.checkNotNullExpressionValue(view, "v");
            this$0.scrollToView(view);
        }
    }
}
