/*
 * Callback run with a selected event on the event list screen. It launches the view model's
 * EventListEndReachedCoroutine in the view model's scope, passing the event, and returns Unit
 * without waiting, so the work is tied to that scope rather than to this call.
 */
package app.ui.handlers;

import app.event.Event;
import app.viewmodels.EventListEndReachedCoroutine;
import app.viewmodels.EventListViewModel2;
import com.zalrenia.ski.fragments.EventListFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EventSelectedHandler extends Lambda implements Function1 {
    public final EventListFragment fragment;

    public EventSelectedHandler(EventListFragment eventListFragment) {
        super(1);
        this.fragment = eventListFragment;
    }

    @Override
    public final Object invoke(Object event) {
        Event it = (Event) event;
        // A null event fails this check before any coroutine is started.
        Intrinsics.checkNotNullParameter(it, "it");
        EventListFragment this$0 = this.fragment;
        int i = EventListFragment.initialIndex;
        EventListViewModel2 viewModel = this$0.getViewModel();
        viewModel.getClass();
        BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventListEndReachedCoroutine(viewModel, it, null));
        return Unit.INSTANCE;
    }
}
