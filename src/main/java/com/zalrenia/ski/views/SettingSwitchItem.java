/*
 * Settings row holding a toggle: the constructor inflates its layout into the view and keeps the
 * binding, and setSwitchState pushes a checked state onto that toggle.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.PreferenceSwitchBinding;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingSwitchItem extends LinearLayout {
    public PreferenceSwitchBinding binding;

    public SettingSwitchItem(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme default style is applied.
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateBinding();
    }

    // Inflated once, from the constructor, so the binding exists before the view is attached
    // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
    private void inflateBinding() {
        // With attachToRoot true, the inflated layout becomes a child of this row directly.
        PreferenceSwitchBinding binder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.settings_view_item_switch, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binder, "inflate(LayoutInflater.from(context), this, true)");
        binding = binder;
    }

    /**
     * Throws UninitializedPropertyAccessException if the public binding field has been set to
     * null. Otherwise only the toggle's checked state changes.
     */
    public final void setSwitchState(final boolean newState) {
        final PreferenceSwitchBinding binding = this.binding;
        if (binding != null) {
            binding.toggleSwitch.setChecked(newState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
