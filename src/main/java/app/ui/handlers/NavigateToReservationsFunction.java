/*
 * Function reference bound to a reserve-now fragment and recorded under the name
 * navigateToEventListAndOpenMyReservations. Its invoke navigates with the action that leads from
 * the reserve-now screen to the reservation list. The fragment is held as the reference's
 * receiver, so it must still have a navigation controller when this runs, or findNavController
 * throws.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragmentForDebug;

public final class NavigateToReservationsFunction extends FunctionReferenceImpl implements Function0 {
    public NavigateToReservationsFunction(ReserveNowFragmentForDebug reserveNowFragmentForDebug) {
        super(0, reserveNowFragmentForDebug, ReserveNowFragmentForDebug.class, "navigateToEventListAndOpenMyReservations", "navigateToEventListAndOpenMyReservations()V", 0);
    }

    @Override
    public final Object invoke() {
        int i = ReserveNowFragmentForDebug.DEFAULT_VALUE;
        ReserveNowFragmentForDebug reserveNowFragmentForDebug = (ReserveNowFragmentForDebug) this.receiver;
        reserveNowFragmentForDebug.getClass();
        FragmentKt.findNavController(reserveNowFragmentForDebug).navigate(R.id.action_reserve_now_to_reservation_list_fragment, null, null);
        return Unit.INSTANCE;
    }
}
