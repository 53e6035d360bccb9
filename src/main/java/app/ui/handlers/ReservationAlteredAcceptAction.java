package app.ui.handlers;

import app.viewmodels.GetReservationForIdCoroutine;
import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

/**
 * Accept callback passed by ReservationDetailsClickListener. It shows a success dialog, then
 * reloads the reservation by its id.
 */
public final class ReservationAlteredAcceptAction extends og.g_2 implements ng.a_2 {

    public ReservationAlteredAcceptAction(ReservationDetailsFragment obj) {
        super(0, obj, ReservationDetailsFragment.class,
                "onUserAcceptedAlteredReservation", "onUserAcceptedAlteredReservation()V");
    }

    @Override
    public Object invoke() {
        ReservationDetailsFragment detailsFragment = (ReservationDetailsFragment) A;
        int i = ReservationDetailsFragment.DEFAULT_FLAG;
        String title = detailsFragment.u(R.string.success);
        og.i_2.e(title, "getString(R.string.success)");
        String message = detailsFragment.u(R.string.alternative_offer_accepted_dialog_title);
        og.i_2.e(message, "getString(R.string.alter…er_accepted_dialog_title)");
        SkiFragment.showDialog(detailsFragment, title, message, null, null, 28);
        ReservationDetailsViewModel viewModel = detailsFragment.getViewModel();

        // Both the reservation and its id must be non-null. The success dialog is already showing
        // when either check runs.
        Reservation reservation = detailsFragment.reservation;
        og.i_2.c(reservation);
        Integer num = reservation.reservationId;
        og.i_2.c(num);

        // The int id is widened to long for the coroutine, e.g. 42 becomes 42L.
        long reservationId = num.intValue();
        ReservationErrorHandler2 callback = new ReservationErrorHandler2(detailsFragment);

        f.n_2.h0(viewModel.scope, null, 0, new GetReservationForIdCoroutine(viewModel, reservationId, callback, null), 3);

        return cg.x_2.a;
    }
}
