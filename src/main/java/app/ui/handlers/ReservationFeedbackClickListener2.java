package app.ui.handlers;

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
        og.i_2.f(this$0, "this$0");
        String obj = feedbackInput.getText().toString();
        ReservationDetailsViewModel viewModel = this$0.getViewModel();
        Reservation reservation = this$0.reservation;
        og.i_2.c(reservation);
        Integer num = reservation.reservationId;
        og.i_2.c(num);
        int intValue = num.intValue();
        ReservationFeedbackSuccessCallback reservationFeedbackSuccessCallback = new ReservationFeedbackSuccessCallback(this$0);
        ReservationFeedbackErrorCallback reservationFeedbackErrorCallback = new ReservationFeedbackErrorCallback(this$0);
        viewModel.getClass();
        og.i_2.f(obj, "feedback");
        f.n_2.h0(viewModel.scope, null, 0, new SubmitReservationFeedbackAction(viewModel, intValue, obj, reservationFeedbackErrorCallback, reservationFeedbackSuccessCallback, null), 3);
    }
}
