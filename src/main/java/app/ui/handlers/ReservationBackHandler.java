package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;

/**
 * Any click shows the confirmation dialog instead of leaving the screen directly.
 */
public final class ReservationBackHandler extends og.k_2 implements ng.l_2 {
    public final ReservationDetailsFragment fragment;

    public ReservationBackHandler(ReservationDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        og.i_2.f((View) obj, "it");
        ReservationDetailsFragment.showConfirmationDialog(fragment);
        return cg.x_2.a;
    }
}
