package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationErrorHandler extends og.k_2 implements ng.l_2 {
    public final ReservationDetailsFragment fragment;

    public ReservationErrorHandler(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke(Object error) {
        ResponseErrorType.UnknownError unknownError = (ResponseErrorType.UnknownError) error;
        ReservationDetailsFragment reservationDetailsFragment = this.fragment;
        String string = reservationDetailsFragment.getString(R.string.error);
        og.i_2.e(string, "getString(R.string.error)");
        String string2 = this.fragment.getString(R.string.something_went_wrong);
        og.i_2.e(string2, "getString(R.string.something_went_wrong)");
        SkiFragment.showAlertDialog$default(reservationDetailsFragment, string, string2, null, null, 28);
        return cg.x_2.a;
    }
}
