/*
 * Click handler on the settings screen that follows the settings-to-referral navigation action
 * with no arguments and returns Unit. It holds only the settings fragment, and its navigation
 * controller is looked up anew on each click.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsOpenReferralHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsOpenReferralHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        // The view is only null-checked; the referral destination does not depend on which view
        // was clicked.
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentKt.findNavController(this.fragment).navigate(R.id.action_navigation_settings_fragment_to_referral_fragment, null, null);
        return Unit.INSTANCE;
    }
}
