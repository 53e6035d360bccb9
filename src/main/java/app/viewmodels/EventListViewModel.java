package app.viewmodels;

import app.event.Result;
import app.event.Event;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;
import com.zalrenia.events.EventRepository;

import java.util.List;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

public final class EventListViewModel extends BaseViewModel {
    public final EventRepository eventRepository;
    public final MutableLiveValue<Result<List<Event>, ResponseErrorType.UnknownError>> eventsState;

    public EventListViewModel(EventRepository eventRepository) {
        i_2.f(eventRepository, "eventRepository");
        this.eventRepository = eventRepository;
        // Starts idle. The constructor starts no loading, so events appear only after something
        // posts to eventsState.
        this.eventsState = new MutableLiveValue<>(Result.EventScreenIdleState.INSTANCE);
    }

}
