/*
 * Holds the state of an event list: eventsState starts in the shared idle result, and getEvents
 * launches a coroutine in the base scope that receives this view model and the requested ids.
 * Through the view model, that coroutine can reach eventRepository and eventsState; callers
 * observe eventsState, because getEvents returns nothing.
 */
package app.viewmodels;

import app.event.Result;
import app.event.Event;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;
import com.zalrenia.events.EventRepository;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import lifecycle.observe.MutableLiveValue;

public final class EventListViewModel extends BaseViewModel {
    public final EventRepository eventRepository;
    public final MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>> eventsState;

    public EventListViewModel(EventRepository eventRepository) {
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        this.eventRepository = eventRepository;
        // Starts in the shared idle instance, so observers see idle before any getEvents call.
        this.eventsState = new MutableLiveValue<>(Result.EventScreenIdleState.INSTANCE);
    }

    /**
     * Loads the events with these ids into eventsState.
     */
    public final void getEvents(List<Long> idsList) {
        // Returns at once; the work runs as a child of scope, so cancelling scope cancels it, and
        // repeated calls run concurrently with no ordering between them.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> GetEventsCoroutineKt.getEventsCoroutine(this, idsList, continuation));
    }
}
