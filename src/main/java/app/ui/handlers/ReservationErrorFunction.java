package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragmentForDebug;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationErrorFunction extends og.g_2 implements ng.l_2 {
    public ReservationErrorFunction(ReserveNowFragmentForDebug reserveNowFragmentForDebug) {
        super(1, reserveNowFragmentForDebug, ReserveNowFragmentForDebug.class, "displayErrorMessage", "displayErrorMessage(Lcom/example/networking/ResponseErrorType$ReservationError;)V");
    }

    @Override
    public final Object invoke(Object reservationError) {
        ResponseErrorType.ReservationError p1 = (ResponseErrorType.ReservationError) reservationError;
        ReserveNowFragmentForDebug reserveNowFragmentForDebug = (ReserveNowFragmentForDebug) this.A;
        int i = ReserveNowFragmentForDebug.DEFAULT_VALUE;
        if (reserveNowFragmentForDebug.x()) {
            String string;
            String string2;
            if (og.i_2.a(p1, ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE)) {
                string = reserveNowFragmentForDebug.getString(R.string.reservation_unsuccessful);
                og.i_2.e(string, "getString(R.string.reservation_unsuccessful)");
                string2 = reserveNowFragmentForDebug.getString(R.string.reservation_similar_time_err);
                og.i_2.e(string2, "getString(R.string.reservation_similar_time_err)");
            } else {
                boolean a = og.i_2.a(p1, ResponseErrorType.ReservationError.EventAlreadyStarted.INSTANCE);
                string = reserveNowFragmentForDebug.getString(R.string.reservation_unsuccessful);
                og.i_2.e(string, "getString(R.string.reservation_unsuccessful)");
                if (a) {
                    string2 = reserveNowFragmentForDebug.getString(R.string.event_already_started);
                    og.i_2.e(string2, "getString(R.string.event_already_started)");
                } else {
                    string2 = reserveNowFragmentForDebug.getString(R.string.something_went_wrong);
                    og.i_2.e(string2, "getString(R.string.something_went_wrong)");
                }
            }
            SkiFragment.showAlertDialog$default(reserveNowFragmentForDebug, string, string2, null, null, 28);
        }
        return cg.x_2.a;
    }
}
