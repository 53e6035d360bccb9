/*
 * A bound function reference that calls leaveScreen on the reservation details fragment given at
 * construction, so that method can be passed as a no-argument callback.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LeaveScreenAction extends FunctionReferenceImpl implements Function0 {
    public LeaveScreenAction(ReservationDetailsFragment fragment) {
        super(0, fragment, ReservationDetailsFragment.class, "leaveScreen", "leaveScreen()V", 0);
    }

    @Override
    public final Object invoke() {
        // receiver is the fragment passed to the super constructor; the name and signature strings
        // there only describe the reference.
        ReservationDetailsFragment reservationDetailsFragment = (ReservationDetailsFragment) this.receiver;
        int reservationInit = ReservationDetailsFragment.INIT_MARKER;
        reservationDetailsFragment.leaveScreen();
        return Unit.INSTANCE;
    }
}
