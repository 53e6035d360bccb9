/*
 * Dialog button listener that, when pressed, opens a second dialog asking for feedback on a
 * reservation. It inflates the feedback layout, takes its text field and hands that field plus the
 * fragment to the positive button's listener, which reads it on confirm; the negative button gets
 * the shared dialog action listener in mode 0. A new dialog is built and shown on every press.
 */
package app.ui.handlers;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReservationFeedbackClickListener implements DialogInterface.OnClickListener {
    public final ReservationDetailsFragment fragment;

    public ReservationFeedbackClickListener(ReservationDetailsFragment reservationDetailsFragment) {
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReservationDetailsFragment reservationDetailsFragment = this.fragment;
        int i2 = ReservationDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(reservationDetailsFragment, "this$0");
        // Theme id 0 makes the builder use the default alert dialog theme taken from the context.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(reservationDetailsFragment.requireContext(), 0);
        LayoutInflater inflater = reservationDetailsFragment.getLayoutInflater();
        String string = reservationDetailsFragment.getString(R.string.feedback);
        dialogBuilder.setTitle(string);
        // With a null root the layout is inflated unattached, and the dialog supplies its parent
        // once setView is called.
        View inflate = inflater.inflate(R.layout.feedback_dialog, null);
        EditText feedback = (EditText) inflate.findViewById(R.id.editText);
        dialogBuilder.setView(inflate);
        // The positive button reuses the feedback string, so its label matches the dialog title.
        String string2 = reservationDetailsFragment.getString(R.string.feedback);
        ReservationFeedbackClickListener2 positiveButtonListener = new ReservationFeedbackClickListener2(feedback, reservationDetailsFragment);
        dialogBuilder.setPositiveButton(string2, positiveButtonListener);
        String string3 = reservationDetailsFragment.getString(R.string.cancel);
        DialogActionListener negativeButtonListener = new DialogActionListener(0, reservationDetailsFragment);
        dialogBuilder.setNegativeButton(string3, negativeButtonListener);
        dialogBuilder.create().show();
    }
}
