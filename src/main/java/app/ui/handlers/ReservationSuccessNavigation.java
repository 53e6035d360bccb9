package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReserveNowFragment;

import core.BundleFactory;
import core.Pair;
import core.Unit;
import functions.Function0;
import runtime.FragmentNavigationKt;
import runtime.Lambda;

/**
 * Goes to the event list with show_reservations set to true. ReserveNowResultHandler uses this as
 * the button action for the similar-time-frame error.
 */
public final class ReservationSuccessNavigation extends Lambda implements Function0 {
    public final ReserveNowFragment fragment;

    public ReservationSuccessNavigation(ReserveNowFragment reserveNowFragment) {
        super(0);
        this.fragment = reserveNowFragment;
    }

    @Override
    public final Object invoke() {
        FragmentNavigationKt.findNavController(this.fragment).navigate(R.id.navigation_event_list_fragment, BundleFactory.bundleOf(new Pair<>("show_reservations", Boolean.TRUE)), null);
        return Unit.INSTANCE;
    }
}
