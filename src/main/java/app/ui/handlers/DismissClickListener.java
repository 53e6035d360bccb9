package app.ui.handlers;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Closes a dialog when its cancel button is clicked. kind is the call site's number; every kind
 * dismisses.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogFragment dialog;

    public DismissClickListener(int kind, DialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
