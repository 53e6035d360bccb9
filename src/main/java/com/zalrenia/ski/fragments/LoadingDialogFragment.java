/*
 * A non-cancellable loading dialog with a transparent window, plus a helper that removes it.
 * Static flags are shared by all instances: loadingRequested marks that a dialog has been asked
 * for, pendingDismiss records a hide that came while no dialog could be found, and onStart replays
 * that hide as soon as the dialog starts. loadingShown is set to true on each start. The helper
 * finds the dialog by the class's simple name, so it has to be added under that tag.
 */
package com.zalrenia.ski.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks.FragmentCallback;

import com.zalrenia.ski.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoadingDialogFragment extends DialogFragment {
    /**
     * Set by hideLoading and cleared in onStart; held statically, so it is shared by every
     * instance.
     */
    public static boolean pendingDismiss;
    public static AtomicBoolean loadingShown = new AtomicBoolean(false);
    public static AtomicBoolean loadingRequested = new AtomicBoolean(false);

    public static final class LoadingDialogHelper {
        public static void hideLoading(FragmentManager fragmentManager) {
            // The lookup tag is the Kotlin simple class name; a dialog added under any other tag
            // is never found and so never removed here.
            LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) fragmentManager.findFragmentByTag(String.valueOf(Reflection.getOrCreateKotlinClass(LoadingDialogFragment.class).getSimpleName()));
            if (loadingDialogFragment == null) {
                // a dialog that was requested but not added yet is dismissed later
                if (LoadingDialogFragment.loadingRequested.get()) {
                    LoadingDialogFragment.pendingDismiss = true;
                    return;
                }
                // With no dialog present and none requested, hiding does nothing.
                return;
            }
            // The callback runs once the removal transaction has committed.
            FragmentCallback fragmentCallback = new FragmentCallback(6);
            fragmentManager.beginTransaction().remove(loadingDialogFragment).runOnCommit(fragmentCallback).commit();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        loadingShown.set(true);
        // a hide that came before the dialog was added is carried out now
        if (pendingDismiss) {
            pendingDismiss = false;
            LoadingDialogHelper.hideLoading(getParentFragmentManager());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_loading, viewGroup, false);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The transparent background leaves only the inflated layout visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Neither the back key nor a touch outside closes it, so only hideLoading takes it away.
        onCreateDialog.setCancelable(false);
        onCreateDialog.setCanceledOnTouchOutside(false);
        return onCreateDialog;
    }
}
