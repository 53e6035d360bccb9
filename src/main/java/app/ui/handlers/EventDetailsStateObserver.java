/*
 * Callback that applies one outcome of loading an event to the event screen. An API error hides
 * the loading indicator and shows a generic error dialog asking the user to check the connection.
 * A success stores the event on the fragment and binds it to the views. Any other outcome leaves
 * the screen unchanged.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import com.zalrenia.ski.fragments.SkiFragment;
import app.event.Event;
import app.event.Outcome;

public final class EventDetailsStateObserver extends Lambda implements Function1 {
    public final EventFragment fragment;

    public EventDetailsStateObserver(EventFragment eventFragment) {
        super(1);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object outcome) {
        Outcome it = (Outcome) outcome;
        boolean z = it instanceof Outcome.ApiResultError;
        EventFragment eventFragment = this.fragment;
        if (z) {
            String string = eventFragment.getString(R.string.generic_error_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_error_dialog_title)");
            String string2 = this.fragment.getString(R.string.check_internet_and_try_again);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.check_internet_and_try_again)");
            // The spinner shown while the event loads would stay over the alert: nothing else ends it.
            eventFragment.hideLoading();
            SkiFragment.showDialog(eventFragment, string, string2, null, null, 28);
        } else if (it instanceof Outcome.ApiResultSuccess) {
            // The success payload is cast to Event. A null payload is still stored on the
            // fragment, then ends in an uninitialized-property exception instead of being bound.
            Event event = (Event) ((Outcome.ApiResultSuccess) it).data;
            eventFragment.event = event;
            if (event != null) {
                eventFragment.bindEvent(event);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
