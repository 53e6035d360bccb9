/*
 * Function reference bound to a ReservationDetailsFragment. When run, it shows a non-cancelable
 * dialog asking whether everything is fine with the reservation, together with a toast reporting a
 * successful check-in. The No button goes to a ReservationFeedbackClickListener and the Yes button
 * to a DialogActionListener of kind 0, both for the same fragment.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReservationCheckInDialogAction extends FunctionReferenceImpl implements Function0 {
    public ReservationCheckInDialogAction(ReservationDetailsFragment reservationDetailsFragment) {
        // invoke builds the dialog itself from the bound receiver rather than calling the method
        // named here.
        super(0, reservationDetailsFragment, ReservationDetailsFragment.class, "showIsEverythingOkWithReservationDialog", "showIsEverythingOkWithReservationDialog()V", 0);
    }

    @Override
    public final Object invoke() {
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) this.receiver;
        int i = ReservationDetailsFragment.DEFAULT_FLAG;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(reservationDetailsFragment.requireContext(), R.style.SkiAlertDialog);
        builder.setMessage(reservationDetailsFragment.getString(R.string.post_checkin_validation_body));
        String title = reservationDetailsFragment.getString(R.string.reservation);
        builder.setTitle(title);
        // Non-cancelable, so the dialog closes only through Yes or No.
        builder.setCancelable(false);
        String negativeText = reservationDetailsFragment.getString(R.string.no);
        ReservationFeedbackClickListener reservationFeedbackClickListener = new ReservationFeedbackClickListener(reservationDetailsFragment);
        builder.setNegativeButton(negativeText, reservationFeedbackClickListener);
        String positiveText = reservationDetailsFragment.getString(R.string.yes);
        DialogActionListener dialogClickListener = new DialogActionListener(0, reservationDetailsFragment);
        builder.setPositiveButton(positiveText, dialogClickListener);
        builder.create().show();
        // The toast is shown straight after the dialog opens, not after the user answers.
        Toast.makeText(reservationDetailsFragment.requireContext(), reservationDetailsFragment.getString(R.string.check_in_successfull), 0).show();
        return Unit.INSTANCE;
    }
}
