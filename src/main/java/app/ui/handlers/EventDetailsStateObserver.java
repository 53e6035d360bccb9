package app.ui.handlers;

import com.zalrenia.ski.R;
import com.zalrenia.ski.fragments.EventFragment;
import com.zalrenia.ski.fragments.SkiFragment;
import app.event.Event;
import app.event.Outcome;

public final class EventDetailsStateObserver extends og.k_2 implements ng.l_2 {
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
            og.i_2.e(string, "getString(R.string.generic_error_dialog_title)");
            String string2 = this.fragment.getString(R.string.check_internet_and_try_again);
            og.i_2.e(string2, "getString(R.string.check_internet_and_try_again)");
            SkiFragment.showAlertDialog$default(eventFragment, string, string2, null, null, 28);
        } else if (it instanceof Outcome.ApiResultSuccess) {
            Event event = (Event) ((Outcome.ApiResultSuccess) it).data;
            eventFragment.event = event;
            if (event != null) {
                eventFragment.displayEvent(event);
            } else {
                og.i_2.m("event");
                throw null;
            }
        }
        return cg.x_2.a;
    }
}
