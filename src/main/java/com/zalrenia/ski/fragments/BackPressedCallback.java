/*
 * Guards leaving the profile screen. When the save button's label is the save or publish text, a
 * back press opens AreYouSureDialog, and the screen is left only after ConfirmExitListener runs.
 * Otherwise the back press goes straight through to the activity.
 */
package com.zalrenia.ski.fragments;

import androidx.activity.OnBackPressedCallback;

import com.zalrenia.ski.R;

import databinding.FragmentMyProfileBinding;

import app.ui.AreYouSureDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final MyProfileFragment this$0;

    public BackPressedCallback(MyProfileFragment myProfileFragment) {
        // Passing true registers the callback as enabled, so it intercepts back presses from the
        // moment it is added.
        super(true);
        this.this$0 = myProfileFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        MyProfileFragment myProfileFragment = this.this$0;
        FragmentMyProfileBinding fragmentMyProfileBinding = myProfileFragment.binding;
        if (fragmentMyProfileBinding != null) {
            // Unsaved edits: ask before leaving
            if (Intrinsics.areEqual((Object) fragmentMyProfileBinding.saveButton.getText(), (Object) myProfileFragment.getString(R.string.button_save)) || Intrinsics.areEqual((Object) fragmentMyProfileBinding.saveButton.getText(), (Object) myProfileFragment.getString(R.string.publish_profile))) {
                String string = myProfileFragment.getString(R.string.are_you_sure_edit_profile);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.are_you_sure_edit_profile)");
                new AreYouSureDialog(string, new ConfirmExitListener(myProfileFragment, this)).show(myProfileFragment.getParentFragmentManager(), "AreYouSureDialogFragment");
                return;
            }
            // Disabling first lets the replayed back press reach the next handler; while this
            // callback is enabled, the call would come straight back here and recurse. Re-enabling
            // keeps the guard for the next press.
            setEnabled(false);
            myProfileFragment.requireActivity().onBackPressed();
            setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
