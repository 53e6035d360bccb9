package com.zalrenia.ski.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrenia.ski.R;

import kotlin.jvm.functions.Function0;

/**
 * Base of the app's screens: the activity's toolbar and bottom bar, the shared loading dialog,
 * the keyboard, screen tracking and alert dialogs.
 */
public abstract class SkiFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    private ActionBar actionBar() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
    }

    private void setActivityViewVisible(int id, boolean visible) {
        Activity activity = getActivity();
        View view = activity != null ? activity.findViewById(id) : null;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Sets the title shown in the activity's toolbar. */
    public void setToolbarTitle(String title) {
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /** Shows the activity's toolbar, as on a top-level screen (no back arrow). */
    public void showToolbar() {
        setActivityViewVisible(R.id.my_toolbar, true);
        setBackEnabled(false);
    }

    /** Shows the activity's toolbar with a back arrow, as on an inner screen. */
    public void setupToolbar() {
        setActivityViewVisible(R.id.my_toolbar, true);
        setBackEnabled(true);
    }

    /** Hides the activity's toolbar, for screens with a toolbar of their own or none. */
    public void hideToolbar() {
        setActivityViewVisible(R.id.my_toolbar, false);
    }

    /** Shows or hides the toolbar's back arrow, which navigates up. */
    public void setBackEnabled(boolean enabled) {
        ActionBar actionBar = actionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    public void showBottomNavigation() {
        setActivityViewVisible(R.id.bottomNav_view, true);
    }

    public void hideBottomNavigation() {
        setActivityViewVisible(R.id.bottomNav_view, false);
    }

    /** Shows the full-screen loading dialog, once, however often it is asked for. */
    public void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity == null || LoadingDialogFragment.loadingRequested.getAndSet(true)) {
            return;
        }
        LoadingDialogFragment.pendingDismiss = false;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            LoadingDialogFragment.loadingRequested.set(false);
            return;
        }
        new LoadingDialogFragment().show(fragmentManager, LoadingDialogFragment.class.getSimpleName());
    }

    public void hideLoading() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            LoadingDialogFragment.LoadingDialogHelper.hideLoading(activity.getSupportFragmentManager());
        }
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Logs a screen view under this screen's class name. */
    public void trackScreen() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, getClass().getSimpleName());
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, getClass().getSimpleName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public void showDialog(String title, String message) {
        showDialog(title, message, null, true, null);
    }

    /**
     * An alert with one button, labelled buttonText (OK when null), that runs action (when given)
     * and closes the alert.
     */
    public void showDialog(String title, String message, String buttonText, boolean cancelable, Function0<?> action) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String label = buttonText != null ? buttonText : context.getString(android.R.string.ok);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(label, (dialog, which) -> {
                    dialog.dismiss();
                    if (action != null) {
                        action.invoke();
                    }
                })
                .show();
    }

    /**
     * Java form with Kotlin's default mask: bit 2 set means no button text, bit 3 cancelable
     * (true), bit 4 no action.
     */
    public static void showDialog(SkiFragment fragment, String title, String message, String buttonText, Function0<?> action, int mask) {
        fragment.showDialog(title, message, (mask & 4) != 0 ? null : buttonText, true, (mask & 16) != 0 ? null : action);
    }
}
