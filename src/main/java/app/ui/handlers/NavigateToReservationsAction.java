package app.ui.handlers;

import com.zalrenia.ski.fragments.BookSlotFragment;

/**
 * Navigates to the event list destination and passes show_reservations set to true as an argument.
 */
public final class NavigateToReservationsAction extends og.k_2 implements ng.a_2 {
    public final BookSlotFragment fragment;

    public NavigateToReservationsAction(BookSlotFragment bookSlotFragment) {
        super(0);
        this.fragment = bookSlotFragment;
    }

    @Override
    public final Object invoke() {
        og.h_2.C(this.fragment)
                .k(com.zalrenia.ski.R.id.navigation_event_list_fragment,
                cg.n_2.f(new cg.i_2<>("show_reservations", Boolean.TRUE)), null);
        return cg.x_2.a;
    }
}
