/*
 * Settings row that inflates its layout into itself at construction and lets callers fill in a
 * title, an icon and one click handler through bind; hide takes the row out of the layout.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import app.databinding.SettingBindingBase;
import app.ui.ClickRouterC;
import app.ui.ClickRouterD;

import com.zalrenia.ski.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Settings row with a title, an icon and a button.
 */
public final class SettingClickItem extends LinearLayout {
    /**
     * Passed as the default style attribute; 0 means no default style is taken from the theme.
     */
    public static final int DEFAULT_STYLE_RES;
    public SettingBindingBase binding;

    public SettingClickItem(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE_RES);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateBinding();
    }

    public final void hide() {
        // 8 is View.GONE, so the row is hidden and also takes no space in its parent, unlike
        // INVISIBLE.
        setVisibility(8);
    }

    /**
     * Requires binding to be set, which the constructor does; it throws if binding has since been
     * set to null. The same onClick is wired to both the whole row and its button, so a tap on
     * either reaches one handler. Calling bind again replaces both listeners.
     */
    public final void bind(final String res, @DrawableRes final int draw, @NotNull final Function1<? super View, Unit> onClick) {
        final SettingBindingBase settingBindingBase = binding;
        if (settingBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingBindingBase.settingsTitle.setText(res);
        settingBindingBase.settingIcon.setImageResource(draw);
        settingBindingBase.settingHolder.setOnClickListener(new ClickRouterC(3, onClick));
        settingBindingBase.settingClickButton.setOnClickListener(new ClickRouterD(3, onClick));
    }

    // Inflated once, from the constructor, so the binding exists before the view is attached
    // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
    private void inflateBinding() {
        // With attachToRoot true, the inflated layout is added as a child of this row, so no
        // separate addView is needed.
        SettingBindingBase binder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.settings_view_item_click, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binder, "inflate(LayoutInflater.from(context), this, true)");
        binding = binder;
    }

    static {
        DEFAULT_STYLE_RES = 0;
    }
}
