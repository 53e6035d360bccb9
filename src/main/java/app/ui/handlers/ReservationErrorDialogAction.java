/*
 * Function reference bound to a ReservationDetailsFragment that casts its argument to a
 * ReservationError and passes it, with the fragment, to the static showErrorDialog. An argument of
 * any other non-null type throws ClassCastException at the cast.
 */
package app.ui.handlers;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReservationErrorDialogAction extends FunctionReferenceImpl implements Function1 {
    public ReservationErrorDialogAction(ReservationDetailsFragment reservationDetailsFragment) {
        super(1, reservationDetailsFragment, ReservationDetailsFragment.class, "showErrorDialog", "showErrorDialog(Lcom/example/networking/ResponseErrorType$ReservationError;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ResponseErrorType.ReservationError reservationError = (ResponseErrorType.ReservationError) obj;
        ReservationDetailsFragment.showErrorDialog((ReservationDetailsFragment) this.receiver, reservationError);
        return Unit.INSTANCE;
    }
}
