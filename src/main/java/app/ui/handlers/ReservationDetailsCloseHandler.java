/*
 * Click callback for the reservation details screen with the same behaviour as
 * ReservationDetailsActionHandler. A non-null clicked view is required, and then the fragment's
 * confirmation dialog is shown.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReservationDetailsCloseHandler extends Lambda implements Function1 {
    public final ReservationDetailsFragment fragment;

    public ReservationDetailsCloseHandler(ReservationDetailsFragment reservationDetailsFragment) {
        super(1);
        this.fragment = reservationDetailsFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        ReservationDetailsFragment.showConfirmationDialog(this.fragment);
        return Unit.INSTANCE;
    }
}
