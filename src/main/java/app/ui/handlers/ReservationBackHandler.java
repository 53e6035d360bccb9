/*
 * A one-argument view callback that, whichever non-null view triggers it, shows the reservation
 * details fragment's confirmation dialog through the fragment's static helper.
 */
package app.ui.handlers;

import android.view.View;

import com.zalrenia.ski.fragments.ReservationDetailsFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReservationBackHandler extends Lambda implements Function1 {
    public final ReservationDetailsFragment fragment;

    public ReservationBackHandler(ReservationDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ReservationDetailsFragment.showConfirmationDialog(fragment);
        return Unit.INSTANCE;
    }
}
