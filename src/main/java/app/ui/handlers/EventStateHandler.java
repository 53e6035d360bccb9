/*
 * Observer callback that reacts to an Outcome for the event screen. An API error opens the
 * fragment's generic error dialog, which asks the user to check the connection and try again. A
 * success binds the carried Event to the fragment. Null and any other Outcome type are ignored,
 * and every path returns Unit.
 */
package app.ui.handlers;

import app.event.Event;
import app.event.Outcome;
import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import com.zalrenia.ski.fragments.SkiFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventStateHandler extends Lambda implements Function1 {
    public final EventFragment fragment;

    public EventStateHandler(EventFragment eventFragment) {
        super(1);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome != null) {
            if (outcome instanceof Outcome.ApiResultError) {
                EventFragment eventFragment = this.fragment;
                String title = eventFragment.getString(R.string.generic_error_dialog_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.generic_error_dialog_title)");
                String message = this.fragment.getString(R.string.check_internet_and_try_again);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.check_internet_and_try_again)");
                SkiFragment.showDialog(eventFragment, title, message, null, null, 28);
            } else if (outcome instanceof Outcome.ApiResultSuccess) {
                EventFragment eventFragment2 = this.fragment;
                // The payload is cast to Event without a check, so a success carrying another type
                // throws ClassCastException here.
                Event event = (Event) ((Outcome.ApiResultSuccess) outcome).data;
                int i = EventFragment.DEFAULT_FLAG;
                eventFragment2.bindEvent(event);
            }
        }
        return Unit.INSTANCE;
    }
}
