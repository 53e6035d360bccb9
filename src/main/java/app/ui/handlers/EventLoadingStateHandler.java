/*
 * Observer callback that maps each Result for the event screen to the fragment's loading
 * indicator: the idle-state singleton hides it, and any other value, including null, shows it.
 */
package app.ui.handlers;

import app.event.Result;
import com.zalrenia.ski.fragments.EventFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventLoadingStateHandler extends Lambda implements Function1 {
    public final EventFragment fragment;

    public EventLoadingStateHandler(EventFragment eventFragment) {
        super(1);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        boolean idle = Intrinsics.areEqual(result, Result.EventScreenIdleState.INSTANCE);
        EventFragment eventFragment = this.fragment;
        if (idle) {
            eventFragment.hideLoading();
        } else {
            eventFragment.showLoading();
        }
        return Unit.INSTANCE;
    }
}
