/*
 * A zero-argument callback that shows a short success toast for the reservation-details fragment,
 * but only while that fragment is still attached.
 */
package app.ui.handlers;

import android.widget.Toast;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.ReservationDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs after the reservation feedback was sent: tells the user it went through. */
public final class ReservationFeedbackSuccessCallback extends Lambda implements Function0 {
    public final ReservationDetailsFragment fragment;

    public ReservationFeedbackSuccessCallback(ReservationDetailsFragment fragment) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireContext throws once the fragment is detached. If the callback arrives after the
        // user has left the screen, it shows nothing and still returns Unit.
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireContext(), R.string.success, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
