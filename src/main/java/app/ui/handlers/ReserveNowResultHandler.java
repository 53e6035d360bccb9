/*
 * Handles a failed reservation on the reserve-now screen by showing a dialog titled as
 * unsuccessful. An error equal to the similar-time-frame singleton gets its own message and an
 * explore-others button that opens the event list with reservations shown; any other error gets a
 * generic message and no button. Nothing is shown if the fragment is no longer added.
 */
package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragment;
import com.zalrenia.ski.fragments.SkiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReserveNowResultHandler extends Lambda implements Function1 {
    public final ReserveNowFragment fragment;

    public ReserveNowResultHandler(ReserveNowFragment reserveNowFragment) {
        super(1);
        this.fragment = reserveNowFragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ResponseErrorType.ReservationError it = (ResponseErrorType.ReservationError) p1;
        ReserveNowFragment reserveNowFragment = this.fragment;
        int i = ReserveNowFragment.requestCode;
        // getString needs an attached fragment, so a result that arrives after the screen has gone
        // is dropped instead of failing while reading strings.
        if (reserveNowFragment.isAdded()) {
            // The error is compared by equality with the singleton INSTANCE, so only that exact
            // error takes the first branch.
            boolean isSimilarTimeError = Intrinsics.areEqual(it, ResponseErrorType.ReservationError.UserAlreadyHasReservationForSimilarTimeFrame.INSTANCE);
            String title = reserveNowFragment.getString(R.string.reservation_unsuccessful);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.reservation_unsuccessful)");
            int mask;
            ReservationSuccessNavigation action;
            String buttonText;
            String message;
            if (isSimilarTimeError) {
                message = reserveNowFragment.getString(R.string.reservation_similar_time_err);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reservation_similar_time_err)");
                buttonText = reserveNowFragment.getString(R.string.explore_others);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.explore_others)");
                action = new ReservationSuccessNavigation(reserveNowFragment);
                mask = 8;
            } else {
                message = reserveNowFragment.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
                action = null;
                mask = 28;
                buttonText = null;
            }
            // The last argument follows which optional values are given: 8 when button text and
            // action are supplied, 28 when both are null.
            SkiFragment.showDialog(reserveNowFragment, title, message, buttonText, action, mask);
        }
        return Unit.INSTANCE;
    }
}
