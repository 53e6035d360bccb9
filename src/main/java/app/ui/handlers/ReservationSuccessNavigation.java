/*
 * No-argument action that navigates to the event list destination with "show_reservations" set to
 * true and returns Unit. The reservation result handler uses it as the button action of the dialog
 * for an overlapping reservation.
 */
package app.ui.handlers;

import androidx.navigation.fragment.FragmentKt;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReservationSuccessNavigation extends Lambda implements Function0 {
    public final ReserveNowFragment fragment;

    public ReservationSuccessNavigation(ReserveNowFragment reserveNowFragment) {
        super(0);
        this.fragment = reserveNowFragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment).navigate(R.id.navigation_event_list_fragment, BundleKt.bundleOf(new Pair<>("show_reservations", Boolean.TRUE)), null);
        return Unit.INSTANCE;
    }
}
