/*
 * View click callback on the reservation details screen. It ignores which view was clicked and
 * asks the fragment to show its confirmation dialog; a null view fails the not-null check first.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;

public final class ReservationDetailsActionHandler extends Lambda implements Function1 {
    public final ReservationDetailsFragment fragment;

    public ReservationDetailsActionHandler(ReservationDetailsFragment reservationDetailsFragment) {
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
