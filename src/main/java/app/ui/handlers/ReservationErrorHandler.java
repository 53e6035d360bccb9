/*
 * Error callback that shows one generic dialog, titled error with a something went wrong message.
 * Whatever response error arrives, the dialog text is the same.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationErrorHandler extends Lambda implements Function1 {
    public final SkiFragment fragment;

    public ReservationErrorHandler(SkiFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke(Object error) {
        // The cast requires a ResponseErrorType, so another payload type fails here before any
        // dialog appears.
        ResponseErrorType unknownError = (ResponseErrorType) error;
        SkiFragment reservationDetailsFragment = this.fragment;
        String string = reservationDetailsFragment.getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
        String string2 = this.fragment.getString(R.string.something_went_wrong);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.something_went_wrong)");
        SkiFragment.showDialog(reservationDetailsFragment, string, string2, null, null, 28);
        return Unit.INSTANCE;
    }
}
