package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;

public final class ReservationDetailsCloseHandler extends og.k_2 implements ng.l_2 {
    public final ReservationDetailsFragment fragment;

    public ReservationDetailsCloseHandler(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke(Object view) {
        og.i_2.f((View) view, "it");
        ReservationDetailsFragment.showConfirmationDialog(this.fragment);
        return cg.x_2.a;
    }
}
