package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.SettingsFragment;

import core.Unit;
import functions.Function1;
import runtime.FragmentNavigationKt;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Opens the my-account screen from settings with no arguments. The clicked view is only
 * null-checked.
 */
public final class SettingsOpenAccountHandler extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsOpenAccountHandler(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "it");
        FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.action_navigation_settings_fragment_to_my_account_fragment, null, null);
        return Unit.INSTANCE;
    }
}
