package app.ui.handlers;

import android.util.Log;

import app.event.Result;
import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.fragments.EventFragment;
import webview.ClarityUtils;

import java.util.List;

public final class EventStateObserver extends og.k_2 implements ng.l_2 {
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
            eventFragment.setLoadingState(true);
            eventFragment.hideLoading();
            Result.Failure failure = (Result.Failure) result2;
            if (((ResponseErrorType.UnknownError) failure.error) != null) {
                StringBuilder m = ClarityUtils.newBuilder("error with fetching shit related to event ");
                Throwable error = (ResponseErrorType.UnknownError) failure.error;
                m.append(error != null ? error.getCause() : null);
                m.append(' ');
                Log.e("eventfragment", m.toString());
            }
        } else if (og.i_2.a(result2, Result.EventScreenIdleState.INSTANCE)) {
            int i2 = EventFragment.DEFAULT_VALUE;
            eventFragment.setLoadingState(false);
            eventFragment.showIdleState();
        } else if (result2 instanceof Result.EventScreenDataState) {
            int i3 = EventFragment.DEFAULT_VALUE;
            eventFragment.setLoadingState(true);
            eventFragment.hideLoading();
            this.fragment.adapter.submitList((List) ((Result.EventScreenDataState) result2).data);
        }
        return cg.x_2.a;
    }
}
