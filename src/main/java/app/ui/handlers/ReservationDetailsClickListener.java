package app.ui.handlers;

import android.view.View;

import app.viewmodels.AcceptAlteredReservationCoroutine;
import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

/**
 * Accept click for an altered reservation. It launches AcceptAlteredReservationCoroutine with
 * ReservationErrorDialogAction2 and ReservationAlteredAcceptAction as callbacks.
 */
public final class ReservationDetailsClickListener extends og.k_2 implements ng.l_2 {

    public final ReservationDetailsFragment fragment;

    public ReservationDetailsClickListener(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public Object invoke(Object o) {
        og.i_2.f((View) o, "it");
        int i = ReservationDetailsFragment.DEFAULT_FLAG;
        ReservationDetailsViewModel viewModel = fragment.getViewModel();
        ReservationAlteredAcceptAction acceptAction = new ReservationAlteredAcceptAction(fragment);
        ReservationErrorDialogAction2 errorAction = new ReservationErrorDialogAction2(fragment);

        // getClass() here only forces a null check on the view model.
        viewModel.getClass();
        f.n_2.h0(viewModel.scope, null, 0, new AcceptAlteredReservationCoroutine(viewModel, errorAction, acceptAction, null), 3);
        return cg.x_2.a;
    }
}
