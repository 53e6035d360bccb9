/*
 * A one-argument function for click-style callbacks that hides the settings screen's logout
 * dialog; the passed view is only checked for null.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.SettingsBindingBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HideViewAction extends Lambda implements Function1 {
    public final SettingsBindingBase binding;

    public HideViewAction(SettingsBindingBase settingsBindingBase) {
        super(1);
        this.binding = settingsBindingBase;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // 8 is View.GONE, so the dialog also stops taking up layout space.
        this.binding.logoutDialog.setVisibility(8);
        return Unit.INSTANCE;
    }
}
