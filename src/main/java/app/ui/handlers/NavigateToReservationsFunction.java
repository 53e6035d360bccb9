package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragmentForDebug;

public final class NavigateToReservationsFunction extends og.g_2 implements ng.a_2 {
    public NavigateToReservationsFunction(ReserveNowFragmentForDebug reserveNowFragmentForDebug) {
        super(0, reserveNowFragmentForDebug, ReserveNowFragmentForDebug.class, "navigateToEventListAndOpenMyReservations", "navigateToEventListAndOpenMyReservations()V");
    }

    @Override
    public final Object invoke() {
        ReserveNowFragmentForDebug reserveNowFragmentForDebug = (ReserveNowFragmentForDebug) this.A;
        int i = ReserveNowFragmentForDebug.DEFAULT_VALUE;
        reserveNowFragmentForDebug.getClass();
        og.h_2.C(reserveNowFragmentForDebug).k(R.id.action_reserve_now_to_reservation_list_fragment, null, null);
        return cg.x_2.a;
    }
}
