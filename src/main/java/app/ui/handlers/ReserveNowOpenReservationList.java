/*
 * No-argument action that follows the reserve-now screen's action to the reservation list without
 * arguments and returns Unit. The JSON reservation callback hands it to the view model together
 * with the reservation error handler.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReserveNowOpenReservationList extends Lambda implements Function0 {
    public final ReserveNowFragment fragment;

    public ReserveNowOpenReservationList(ReserveNowFragment reserveNowFragment) {
        super(0);
        this.fragment = reserveNowFragment;
    }

    @Override
    public final Object invoke() {
        ReserveNowFragment reserveNowFragment = this.fragment;
        int i = ReserveNowFragment.requestCode;
        reserveNowFragment.getClass();
        FragmentKt.findNavController(reserveNowFragment).navigate(R.id.action_reserve_now_to_reservation_list_fragment, null, null);
        return Unit.INSTANCE;
    }
}
