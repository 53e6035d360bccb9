package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrenia.ski.R;

import databinding.GoOutCustomConfirmationDialogBinding;

public final class GoOutCustomConfirmationDialog extends LinearLayout {
  /** Read by decompiled callers as class-initialisation markers; the values are not used. */
  public static final int DEFAULT_FLAGS = 0;
  public GoOutCustomConfirmationDialogBinding binding;

  public GoOutCustomConfirmationDialog(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    inflateBinding();
  }

  // Inflated once, from the constructor, so the binding exists before the view is attached
  // (screens use it in onCreateView) and a re-attach does not inflate a second copy.
  private void inflateBinding() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    int version = GoOutCustomConfirmationDialogBinding.bindingVersion;
    // The layout is inflated with attachToRoot true, so it is added as a child of this view.
    GoOutCustomConfirmationDialogBinding inflated = (GoOutCustomConfirmationDialogBinding) DataBindingUtil.inflate(
        inflater, R.layout.goout_custom_confirmation_dialog, this, true, null);
    binding = inflated;
  }
}
