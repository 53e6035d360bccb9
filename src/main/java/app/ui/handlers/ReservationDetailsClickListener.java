/*
 * Click handler on the reservation details screen that starts AcceptAlteredReservationCoroutine in
 * the view model's scope. It gives the coroutine two follow-ups. ReservationAlteredAcceptAction
 * shows a success dialog and fetches the reservation by id. ReservationErrorDialogAction2 shows a
 * fixed error dialog. Which one runs is decided inside the coroutine.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;

import app.viewmodels.AcceptAlteredReservationCoroutine;
import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

public final class ReservationDetailsClickListener extends Lambda implements Function1 {

    public final ReservationDetailsFragment fragment;

    public ReservationDetailsClickListener(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public Object invoke(Object o) {
        int i = ReservationDetailsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter((View) o, "it");
        ReservationDetailsViewModel viewModel = fragment.getViewModel();
        // Both follow-ups are built anew on each click and hold the fragment, so they act on it
        // when the coroutine calls them.
        ReservationAlteredAcceptAction acceptAction = new ReservationAlteredAcceptAction(fragment);
        ReservationErrorDialogAction2 errorAction = new ReservationErrorDialogAction2(fragment);

        viewModel.getClass();
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AcceptAlteredReservationCoroutine(viewModel, errorAction, acceptAction, null));
        return Unit.INSTANCE;
    }
}
