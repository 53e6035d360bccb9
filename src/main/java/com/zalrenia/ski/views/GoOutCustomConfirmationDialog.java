package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zalrenia.ski.R;

import databinding.GoOutCustomConfirmationDialogBinding;

/**
 * binding is null until the view is first attached to a window.
 */
public final class GoOutCustomConfirmationDialog extends LinearLayout {
  public GoOutCustomConfirmationDialogBinding binding;

  public GoOutCustomConfirmationDialog(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    LayoutInflater inflater = LayoutInflater.from(getContext());
    int version = GoOutCustomConfirmationDialogBinding.bindingVersion;
    // The layout is inflated with attachToRoot true, so it is added as a child of this view.
    GoOutCustomConfirmationDialogBinding inflated = (GoOutCustomConfirmationDialogBinding) DataBindingUtil.inflate(
        inflater, R.layout.goout_custom_confirmation_dialog, this, true, null);
    binding = inflated;
  }
}
