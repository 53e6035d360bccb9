/*
 * Shows a success dialog, then starts GetReservationForIdCoroutine in the view model's scope for
 * the current reservation's id, with ReservationErrorHandler as the callback.
 * ReservationDetailsClickListener hands this reference to AcceptAlteredReservationCoroutine as its
 * accept follow-up.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.viewmodels.GetReservationForIdCoroutine;
import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;

public final class ReservationAlteredAcceptAction extends FunctionReferenceImpl implements Function0 {

    public ReservationAlteredAcceptAction(ReservationDetailsFragment obj) {
        super(0, obj, ReservationDetailsFragment.class,
                "onUserAcceptedAlteredReservation", "onUserAcceptedAlteredReservation()V", 0);
    }

    @Override
    public Object invoke() {
        int i = ReservationDetailsFragment.DEFAULT_FLAG;
        ReservationDetailsFragment detailsFragment = (ReservationDetailsFragment) this.receiver;
        String title = detailsFragment.getString(R.string.success);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.success)");
        String message = detailsFragment.getString(R.string.alternative_offer_accepted_dialog_title);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.alter…er_accepted_dialog_title)");
        // The dialog is shown before the coroutine starts, so it appears whatever the later
        // request returns.
        SkiFragment.showDialog(detailsFragment, title, message, null, null, 28);
        ReservationDetailsViewModel viewModel = detailsFragment.getViewModel();

        Reservation reservation = detailsFragment.getReservation();
        // A missing reservation or id throws NullPointerException here, after the dialog is
        // already shown but before any request starts.
        Intrinsics.checkNotNull(reservation);
        Integer num = reservation.reservationId;
        Intrinsics.checkNotNull(num);

        // The Integer id is widened to long, for example 42 becomes 42L, because the coroutine
        // takes a long.
        long reservationId = num.intValue();
        ReservationErrorHandler callback = new ReservationErrorHandler(detailsFragment);

        // CoroutineStart.DEFAULT schedules the coroutine at once in viewModel.scope, so its
        // lifetime follows that scope and not this action.
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetReservationForIdCoroutine(viewModel, reservationId, callback, null));

        return Unit.INSTANCE;
    }
}
