/*
 * No-argument callback that starts the view model's ResendOtpAction coroutine in the view model's
 * own scope with the default start mode, so the work runs apart from this call, which returns at
 * once. Two callbacks built around the fragment, EventShowErrorDialog and EventOpenOtpAction, are
 * handed to the coroutine. Any result reaches the fragment only through them.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.zalrenia.ski.fragments.EventFragment;

import app.viewmodels.EventViewModel;
import app.viewmodels.ResendOtpAction;

public final class EventLoadLambda extends Lambda implements Function0 {
    public final EventFragment fragment;

    public EventLoadLambda(EventFragment eventFragment) {
        super(0);
        this.fragment = eventFragment;
    }

    @Override
    public final Object invoke() {
        EventFragment eventFragment = this.fragment;
        int i = EventFragment.DEFAULT_VALUE;
        EventViewModel viewModel = eventFragment.getViewModel();
        EventShowErrorDialog eventErrorCallback = new EventShowErrorDialog(this.fragment);
        EventOpenOtpAction eventSuccessCallback = new EventOpenOtpAction(this.fragment);
        viewModel.getClass();
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendOtpAction(viewModel, eventErrorCallback, eventSuccessCallback, null));
        return Unit.INSTANCE;
    }
}
