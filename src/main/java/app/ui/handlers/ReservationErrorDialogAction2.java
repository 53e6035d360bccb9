/*
 * Zero-argument action that shows a dialog on the reservation details fragment with the fixed
 * English text "Error" and "Something went wrong" instead of string resources.
 * ReservationDetailsClickListener passes it as the error follow-up.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationErrorDialogAction2 extends Lambda implements Function0 {

    public final ReservationDetailsFragment fragment;

    public ReservationErrorDialogAction2(ReservationDetailsFragment reservationDetailsFragment) {
        super(0);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public Object invoke() {
        SkiFragment.showDialog(fragment, "Error", "Something went wrong", null, null, 28);
        return Unit.INSTANCE;
    }
}
