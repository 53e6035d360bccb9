/*
 * Dialog button listener that submits the text typed in the feedback field for the reservation
 * shown on the details screen. It reads the text and the reservation id and builds success and
 * error callbacks around the fragment. It then launches the view model's
 * SubmitReservationFeedbackAction coroutine in the view model's scope, so the outcome reaches the
 * fragment only through those callbacks.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.DialogInterface;
import android.widget.EditText;

import app.viewmodels.ReservationDetailsViewModel;
import app.viewmodels.SubmitReservationFeedbackAction;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

public final class ReservationFeedbackClickListener2 implements DialogInterface.OnClickListener {
    public final EditText feedbackInput;
    public final ReservationDetailsFragment fragment;

    public ReservationFeedbackClickListener2(EditText editText, ReservationDetailsFragment reservationDetailsFragment) {
        this.feedbackInput = editText;
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText feedbackInput = this.feedbackInput;
        ReservationDetailsFragment this$0 = this.fragment;
        int i2 = ReservationDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The text is read when the button is clicked, so it holds what the user typed up to that
        // moment; empty text is still submitted.
        String obj = feedbackInput.getText().toString();
        ReservationDetailsViewModel viewModel = this$0.getViewModel();
        Reservation reservation = this$0.getReservation();
        // A missing reservation, or a reservation without an id, throws NullPointerException here,
        // before anything is launched.
        Intrinsics.checkNotNull(reservation);
        Integer num = reservation.reservationId;
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        ReservationFeedbackSuccessCallback reservationFeedbackSuccessCallback = new ReservationFeedbackSuccessCallback(this$0);
        ReservationErrorDialogAction reservationFeedbackErrorCallback = new ReservationErrorDialogAction(this$0);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(obj, "feedback");
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitReservationFeedbackAction(viewModel, intValue, obj, reservationFeedbackErrorCallback, reservationFeedbackSuccessCallback, null));
    }
}
