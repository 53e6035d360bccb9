/*
 * Function reference bound to a reserve-now fragment and recorded as its displayErrorMessage
 * method; it turns a reservation error into an error dialog. The title is always the reservation
 * unsuccessful text. The message depends on the error: an overlapping existing reservation, an
 * event that has already started, or a generic fallback for anything else.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragmentForDebug;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationErrorFunction extends FunctionReferenceImpl implements Function1 {
    public ReservationErrorFunction(ReserveNowFragmentForDebug reserveNowFragmentForDebug) {
        super(1, reserveNowFragmentForDebug, ReserveNowFragmentForDebug.class, "displayErrorMessage", "displayErrorMessage(Lcom/example/networking/ResponseErrorType$ReservationError;)V", 0);
    }

    @Override
    public final Object invoke(Object reservationError) {
        ResponseErrorType.ReservationError p1 = (ResponseErrorType.ReservationError) reservationError;
        int i = ReserveNowFragmentForDebug.DEFAULT_VALUE;
        ReserveNowFragmentForDebug reserveNowFragmentForDebug = (ReserveNowFragmentForDebug) this.receiver;
        // A fragment that is no longer added gets no dialog, because getString needs its context;
        // the error is then dropped without any message.
        if (reserveNowFragmentForDebug.isAdded()) {
            String string;
            String string2;
            // Errors are compared with areEqual against singleton instances. For example,
            // EventAlreadyStarted picks the event already started message, while any other error,
            // including null, falls through to something went wrong.
            if (Intrinsics.areEqual(p1, ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE)) {
                string = reserveNowFragmentForDebug.getString(R.string.reservation_unsuccessful);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reservation_unsuccessful)");
                string2 = reserveNowFragmentForDebug.getString(R.string.reservation_similar_time_err);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.reservation_similar_time_err)");
            } else {
                boolean a = Intrinsics.areEqual(p1, ResponseErrorType.ReservationError.EventAlreadyStarted.INSTANCE);
                string = reserveNowFragmentForDebug.getString(R.string.reservation_unsuccessful);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.reservation_unsuccessful)");
                if (a) {
                    string2 = reserveNowFragmentForDebug.getString(R.string.event_already_started);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.event_already_started)");
                } else {
                    string2 = reserveNowFragmentForDebug.getString(R.string.something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.something_went_wrong)");
                }
            }
            SkiFragment.showDialog(reserveNowFragmentForDebug, string, string2, null, null, 28);
        }
        return Unit.INSTANCE;
    }
}
