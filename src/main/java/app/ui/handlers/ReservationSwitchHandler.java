package app.ui.handlers;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;

/**
 * Forwards a Boolean to updateScanButtons on the fragment.
 */
public final class ReservationSwitchHandler extends og.k_2 implements ng.l_2 {
    public final ReservationDetailsFragment fragment;

    public ReservationSwitchHandler(ReservationDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ReservationDetailsFragment reservationFragment = fragment;
        int reservationInit = ReservationDetailsFragment.INIT_MARKER;
        reservationFragment.updateScanButtons(booleanValue);
        return cg.x_2.a;
    }
}
