/*
 * A one-argument function that passes a Boolean switch state to updateScanButtons on the
 * reservation details fragment.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

public final class ReservationSwitchHandler extends Lambda implements Function1 {
    public final ReservationDetailsFragment fragment;

    public ReservationSwitchHandler(ReservationDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing requires a non-null Boolean; null throws NullPointerException and any other
        // type throws ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ReservationDetailsFragment reservationFragment = fragment;
        int reservationInit = ReservationDetailsFragment.INIT_MARKER;
        reservationFragment.updateScanButtons(booleanValue);
        return Unit.INSTANCE;
    }
}
