package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ExploreTagsBindingBase;

import com.zalrenia.ski.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Empty-state panel with a single label.
 */
public final class TagsEmptyState extends LinearLayout {
    public static final int DEFAULT_STYLE_RES;
    public ExploreTagsBindingBase binding;

    public TagsEmptyState(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE_RES);
        Intrinsics.checkNotNullParameter(context, "context");
        inflateBinding();
    }

    // Inflated once, from the constructor, so the binding exists before the view is attached
    // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
    private void inflateBinding() {
        // attachToRoot is true, so the layout is added as a child of this panel.
        ExploreTagsBindingBase binder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.empty_tags_state, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binder, "inflate(LayoutInflater.from(context), this, true)");
        binding = binder;
    }

    /**
     * Rejects null text. Before attach it throws UninitializedPropertyAccessException.
     */
    public final void setText(@NotNull final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ExploreTagsBindingBase binding = this.binding;
        if (binding != null) {
            binding.labelText.setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        DEFAULT_STYLE_RES = 0;
    }
}