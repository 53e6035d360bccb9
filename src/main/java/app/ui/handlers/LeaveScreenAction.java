package app.ui.handlers;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;

/**
 * Zero-argument reference to ReservationDetailsFragment.leaveScreen, bound to the fragment given
 * at construction.
 */
public final class LeaveScreenAction extends og.g_2 implements ng.a_2 {
    public LeaveScreenAction(ReservationDetailsFragment fragment) {
        super(0, fragment, ReservationDetailsFragment.class, "leaveScreen", "leaveScreen()V");
    }

    @Override
    public final Object invoke() {
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) A;
        int reservationInit = ReservationDetailsFragment.INIT_MARKER;
        reservationDetailsFragment.leaveScreen();
        return cg.x_2.a;
    }
}
