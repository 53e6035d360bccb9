/*
 * Backs an event screen: it holds the current event, the repositories, preferences and a tag use
 * case, and exposes observable values for tags, the event outcome, loading, tag-follow state and
 * toggle results. Each action method only launches a coroutine or a flow in the base scope and
 * returns at once. The launched work receives this view model or the given callbacks, and so can
 * reach those values. Two helpers read language choices from preferences synchronously. The tag
 * toggle flow feeds ToggleTagSubscriptionCollector, which writes tagsState and toggleResult.
 */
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

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import lifecycle.observe.MutableLiveValue;

import prefs.PreferenceStore;

import garvevio.ToggleGarveVioStatusAndFetchTagsForEventUseCase;

public final class EventViewModel extends BaseViewModel {

    /**
     * Stays null until something assigns it; toggleTagSubscriptionStatus passes whatever it holds
     * at the moment of the call.
     */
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
    public final MutableLiveValue<Result<Unit, ResponseErrorType.UnknownError>> toggleResult;

    public EventViewModel(
        EventRepository eventRepository,
        PreferenceStore settings,
        UsersRepository usersRepository,
        SubscriptionsRepository subscriptionsRepository,
        ToggleGarveVioStatusAndFetchTagsForEventUseCase toggleGarveVioStatusAndFetchTagsForEventUseCase,
        GoogleAnalyticsEventsLogger googleAnalyticsEventsLogger
    ) {
        super();
        Intrinsics.checkNotNullParameter(eventRepository, "eventRepository");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(usersRepository, "usersRepository");
        Intrinsics.checkNotNullParameter(subscriptionsRepository, "subscriptionsRepository");
        Intrinsics.checkNotNullParameter(toggleGarveVioStatusAndFetchTagsForEventUseCase, "toggleGarveVioStatusAndFetchTagsForEventUseCase");
        Intrinsics.checkNotNullParameter(googleAnalyticsEventsLogger, "googleAnalyticsEventsLogger");

        this.eventRepository = eventRepository;
        this.settings = settings;
        this.usersRepository = usersRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.toggleGarveVioStatusAndFetchTagsForEventUseCase = toggleGarveVioStatusAndFetchTagsForEventUseCase;

        // One shared idle instance seeds tagsState, isTagFollowedState and toggleResult, so all
        // three report idle before any work runs.
        Result.EventScreenIdleState idle = Result.EventScreenIdleState.INSTANCE;
        this.tagsState = new MutableLiveValue<>(idle);
        // Null here means no outcome yet, so observers of eventState must handle a null value.
        this.eventState = new MutableLiveValue<>((Outcome<Event, ResponseErrorType.UnknownError>) null);
        // Wrapped in a SingleEvent so that a consumer can mark it handled; it starts as not
        // loading.
        this.loadingState = new MutableLiveValue<>(new SingleEvent<>(Boolean.FALSE));
        this.isTagFollowedState = new MutableLiveValue<>(idle);
        this.toggleResult = new MutableLiveValue<>(idle);
    }

    // Jezik opisa iz podešavanja; za nepoznatu vrijednost srpski.
    public final Language readDesLanguage() {
        Language serbian = Language.SERBIAN;
        // A missing key yields the default "sr", so with nothing saved the result is SERBIAN; "en"
        // gives ENGLISH, and any other value, for example "de", also falls through to SERBIAN.
        String chosen = settings.getString("chosenDeslanguage", "sr");
        if (Intrinsics.areEqual(chosen, "sr")) {
            return serbian;
        }
        Language english = Language.ENGLISH;
        if (Intrinsics.areEqual(chosen, "en")) {
            return english;
        }
        return serbian;
    }

    // Jezik iz podešavanja; za nepoznatu vrijednost vraća fallback.
    public final Language resolveLanguage(Language fallback) {
        // The default is the literal text "null", not a null reference, so a missing key matches
        // neither code and returns fallback. For example, with nothing saved,
        // resolveLanguage(ENGLISH) returns ENGLISH.
        String chosen = settings.getString("chosenlanguage", "null");
        if (Intrinsics.areEqual(chosen, "sr")) {
            return Language.SERBIAN;
        }
        if (Intrinsics.areEqual(chosen, "en")) {
            return Language.ENGLISH;
        }
        return fallback;
    }

    /**
     * Loads the event with this id, then its follow state and its tags.
     */
    public final void loadEvent(long eventId) {
        // Each call starts an independent child of scope; two quick calls with different ids run
        // concurrently with no guaranteed order of completion.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetEventCoroutine2(this, eventId, null));
    }

    /**
     * Loads the follow state and the tags of an event the screen already has.
     */
    public final void loadEventTags(Event event) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventSetAction(this, event, null));
    }

    /**
     * Follows the event, or unfollows it when it is followed.
     */
    public final void toggleFollow() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventFollowAction(this, null));
    }

    /**
     * Checks that the user may reserve; onError gets the server's error, or null when not eligible.
     */
    public final void reserve(Function0<Unit> onSuccess, Function1<? super ResponseErrorType.UserError, Unit> onError) {
        // The coroutine receives onError before onSuccess, the reverse of this method's parameter
        // order; keep that in mind when changing either signature.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartReservationFlowCoroutine(this, onError, onSuccess, null));
    }

    /**
     * Follows or unfollows one of the event's tags, then reloads the followed state of its tags.
     */
    public final void toggleTagSubscriptionStatus(TagWithMetaData tag) {
        // Each call starts a new collection of the use case's flow in scope. Every emitted value
        // goes through ToggleTagSubscriptionCollector, which drops failures, sends idle to
        // toggleResult and sends data to tagsState. The event field is read once, when the flow is
        // built.
        FlowKt.launchIn(FlowKt.onEach(toggleGarveVioStatusAndFetchTagsForEventUseCase.invoke(tag, event), new ToggleTagSubscriptionCollector(this, null)), scope);
    }
}
