/*
 * Performs the exit the user confirmed in the dialog that BackPressedCallback opens. It uses the
 * same disable, back, re-enable sequence so that the replayed back press skips that callback
 * instead of reopening the dialog.
 */
package com.zalrenia.ski.fragments;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmExitListener extends Lambda implements Function1 {

    public final MyProfileFragment fragment;

    public final BackPressedCallback callback;

    public ConfirmExitListener(MyProfileFragment myProfileFragment, BackPressedCallback backPressedCallback) {
        super(1);
        this.fragment = myProfileFragment;
        this.callback = backPressedCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and does not affect the result.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.callback.setEnabled(false);
        this.fragment.requireActivity().onBackPressed();
        this.callback.setEnabled(true);
        return Unit.INSTANCE;
    }
}
