/*
 * Callback given the device location for a reservation check-in. A null location opens the
 * fragment's location error dialog. Otherwise the callback launches a CheckInCoroutine in the
 * reservation view model's scope with the reservation id, the coordinates and two callbacks bound
 * to the fragment. One callback shows the error dialog for a reservation error, and the other
 * shows the post-check-in confirmation dialog.
 */
package app.ui.handlers;

import android.location.Location;

import app.viewmodels.CheckInCoroutine;
import app.viewmodels.ReservationDetailsViewModel;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import com.zalrenia.ski.fragments.SkiFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LocationReceivedAction extends Lambda implements Function1 {
    public final ReservationDetailsFragment fragment;

    public LocationReceivedAction(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        ReservationDetailsFragment reservationDetailsFragment = this.fragment;
        if (location == null) {
            String title = reservationDetailsFragment.getString(R.string.location_error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.location_error_dialog_title)");
            String message = this.fragment.getString(R.string.location_error_dialog_body);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.location_error_dialog_body)");
            SkiFragment.showDialog(reservationDetailsFragment, title, message, null, null, 28);
        } else {
            int i = ReservationDetailsFragment.DEFAULT_FLAG;
            ReservationDetailsViewModel viewModel = reservationDetailsFragment.getViewModel();
            Reservation reservation = this.fragment.getReservation();
            // A reservation and its id are required here; if either is null this throws, so the
            // callback may only run once the fragment holds a loaded reservation.
            Intrinsics.checkNotNull(reservation);
            Integer num = reservation.reservationId;
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            ReservationCheckInDialogAction reservationCheckInDialogAction = new ReservationCheckInDialogAction(this.fragment);
            ReservationErrorDialogAction reservationErrorDialogAction = new ReservationErrorDialogAction(this.fragment);
            viewModel.getClass();
            // The launch returns at once; any dialog appears later from the coroutine through the
            // two callbacks, which keep references to the fragment.
            BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckInCoroutine(viewModel, intValue, latitude, longitude, reservationErrorDialogAction, reservationCheckInDialogAction, null));
        }
        return Unit.INSTANCE;
    }
}
