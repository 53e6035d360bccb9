/*
 * Callback that drives the event screen's tag list and action controls from a loading result. Idle
 * hides the actions and shows the loading indicator. Failure and data both show the actions and
 * hide the indicator, and a data state also hands its list to the tags adapter. Only failures
 * whose error is an unknown error are logged, together with the error's cause.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.util.Log;

import app.event.Result;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.EventFragment;
import webview.ClarityUtils;

import java.util.List;

public final class EventStateObserver extends Lambda implements Function1 {
    public final EventFragment fragment;

    public EventStateObserver(EventFragment eventFragment) {
        super(1);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke(Object result) {
        Result result2 = (Result) result;
        EventFragment eventFragment = this.fragment;
        if (result2 instanceof Result.Failure) {
            int i = EventFragment.DEFAULT_VALUE;
            eventFragment.setActionVisibility(true);
            eventFragment.hideLoading();
            Result.Failure failure = (Result.Failure) result2;
            if (failure.error instanceof ResponseErrorType.UnknownError) {
                StringBuilder m = ClarityUtils.newBuilder("error with fetching shit related to event ");
                // The error is read back as a Throwable so that its cause can be appended; a null
                // cause, or a null error, appends the text null.
                Throwable error = (ResponseErrorType.UnknownError) failure.error;
                m.append(error != null ? error.getCause() : null);
                m.append(' ');
                Log.e("eventfragment", m.toString());
            }
            int i2 = EventFragment.DEFAULT_VALUE;
        } else if (Intrinsics.areEqual(result2, Result.EventScreenIdleState.INSTANCE)) {
            eventFragment.setActionVisibility(false);
            eventFragment.showLoading();
        } else if (result2 instanceof Result.EventScreenDataState) {
            int i3 = EventFragment.DEFAULT_VALUE;
            eventFragment.setActionVisibility(true);
            eventFragment.hideLoading();
            // The data payload must be a List, and the adapter receives it as it is.
            this.fragment.getTagsAdapter().submitList((List) ((Result.EventScreenDataState) result2).data);
        }
        return Unit.INSTANCE;
    }
}
