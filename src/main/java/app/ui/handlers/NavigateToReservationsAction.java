/*
 * A no-argument function that navigates from the book-slot fragment to the event list destination,
 * with an argument bundle that maps show_reservations to true.
 */
package app.ui.handlers;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.fragments.BookSlotFragment;

public final class NavigateToReservationsAction extends Lambda implements Function0 {
    public final BookSlotFragment fragment;

    public NavigateToReservationsAction(BookSlotFragment bookSlotFragment) {
        super(0);
        this.fragment = bookSlotFragment;
    }

    @Override
    public final Object invoke() {
        FragmentKt.findNavController(this.fragment)
                .navigate(com.zalrenia.ski.R.id.navigation_event_list_fragment,
                BundleKt.bundleOf(new Pair<>("show_reservations", Boolean.TRUE)), null);
        return Unit.INSTANCE;
    }
}
