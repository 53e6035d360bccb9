package app.ui.handlers;

import android.view.View;

import app.databinding.SettingsBindingBase;

public final class HideViewAction extends og.k_2 implements ng.l_2 {
    public final SettingsBindingBase binding;

    public HideViewAction(SettingsBindingBase settingsBindingBase) {
        super(1);
        this.binding = settingsBindingBase;
    }

    @Override
    public final Object invoke(Object obj) {
        og.i_2.f((View) obj, "it");
        // 8 is View.GONE, so the dialog also stops taking layout space.
        this.binding.logoutDialog.setVisibility(8);
        return cg.x_2.a;
    }
}
