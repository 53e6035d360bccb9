package app.viewmodels;

import analytics.GoogleAnalyticsEventsLogger;

import app.event.Event;
import app.event.Language;
import app.event.Outcome;
import app.event.Result;
import app.event.SingleEvent;

import app.subscriptions.SubscriptionsRepository;

import app.users.UsersRepository;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;
import com.zalrenia.common.TagWithMetaData;
import com.zalrenia.events.EventRepository;

import java.util.List;

import lifecycle.observe.MutableLiveValue;

import og.i_2;

import prefs.PreferenceStore;

import garvevio.ToggleGarveVioStatusAndFetchTagsForEventUseCase;

public final class EventViewModel extends BaseViewModel {

    public Event event;
    public final EventRepository eventRepository;
    public final PreferenceStore settings;
    public final UsersRepository usersRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    public final ToggleGarveVioStatusAndFetchTagsForEventUseCase toggleGarveVioStatusAndFetchTagsForEventUseCase;
    public final MutableLiveValue<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>> tagsState;
    public final MutableLiveValue<Outcome<Event, ResponseErrorType.UnknownError>> eventState;
    public final MutableLiveValue<SingleEvent<Boolean>> loadingState;
    public final MutableLiveValue<Result<Boolean, ResponseErrorType.UnknownError>> isTagFollowedState;
    public final MutableLiveValue<Result<cg.x_2, ResponseErrorType.UnknownError>> toggleResult;

    public EventViewModel(
        EventRepository eventRepository,
        PreferenceStore settings,
        UsersRepository usersRepository,
        SubscriptionsRepository subscriptionsRepository,
        ToggleGarveVioStatusAndFetchTagsForEventUseCase toggleGarveVioStatusAndFetchTagsForEventUseCase,
        GoogleAnalyticsEventsLogger googleAnalyticsEventsLogger
    ) {
        super();
        i_2.f(eventRepository, "eventRepository");
        i_2.f(settings, "settings");
        i_2.f(usersRepository, "usersRepository");
        i_2.f(subscriptionsRepository, "subscriptionsRepository");
        i_2.f(toggleGarveVioStatusAndFetchTagsForEventUseCase, "toggleGarveVioStatusAndFetchTagsForEventUseCase");
        i_2.f(googleAnalyticsEventsLogger, "googleAnalyticsEventsLogger");

        this.eventRepository = eventRepository;
        this.settings = settings;
        this.usersRepository = usersRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.toggleGarveVioStatusAndFetchTagsForEventUseCase = toggleGarveVioStatusAndFetchTagsForEventUseCase;

        Result.EventScreenIdleState idle = Result.EventScreenIdleState.INSTANCE;
        this.tagsState = new MutableLiveValue<>(idle);
        // eventState starts null, not idle, so observers must handle null before the first load.
        this.eventState = new MutableLiveValue<>((Outcome<Event, ResponseErrorType.UnknownError>) null);
        // loadingState starts as a false event, so the first read reports "not loading".
        this.loadingState = new MutableLiveValue<>(new SingleEvent<>(Boolean.FALSE));
        this.isTagFollowedState = new MutableLiveValue<>(idle);
        this.toggleResult = new MutableLiveValue<>(idle);
    }

    // Jezik opisa iz podešavanja; za nepoznatu vrijednost srpski.
    public final Language getChosenDescriptionLanguage() {
        Language serbian = Language.SERBIAN;
        // A missing key defaults to "sr". Any stored value other than "en" also yields Serbian.
        String chosen = settings.getString("chosenDeslanguage", "sr");
        if (i_2.a(chosen, "sr")) {
            return serbian;
        }
        Language english = Language.ENGLISH;
        if (i_2.a(chosen, "en")) {
            return english;
        }
        return serbian;
    }

    // Jezik iz podešavanja; za nepoznatu vrijednost vraća fallback.
    public final Language getChosenLanguage(Language fallback) {
        // This key is separate from the description-language key. A missing key yields the string
        // "null", which matches neither code, so fallback is returned.
        String chosen = settings.getString("chosenlanguage", "null");
        if (i_2.a(chosen, "sr")) {
            return Language.SERBIAN;
        }
        if (i_2.a(chosen, "en")) {
            return Language.ENGLISH;
        }
        return fallback;
    }

}
