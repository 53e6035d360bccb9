/*
 * Koin factory body for EventViewModel: it resolves six dependencies from the receiving Scope and
 * passes them in constructor order. These are three repositories, the preference store, a use case
 * and the analytics logger. Every lookup uses the default definition with no qualifier or
 * parameters. INSTANCE holds no state and is shared.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.EventViewModel;
import com.zalrenia.events.EventRepository;
import prefs.PreferenceStore;
import app.users.UsersRepository;
import app.subscriptions.SubscriptionsRepository;
import garvevio.ToggleGarveVioStatusAndFetchTagsForEventUseCase;
import analytics.GoogleAnalyticsEventsLogger;

/**
 * Builds an EventViewModel, as a factory: a new one per lookup.
 */
public final class EventViewModelProvider extends Lambda implements Function2 {
    public static final EventViewModelProvider INSTANCE = new EventViewModelProvider();

    public EventViewModelProvider() {
        // Arity 2, for the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        // The parameters are checked for null and otherwise ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution happens in argument order; a missing definition for any of the six types
        // makes Koin throw before the view model exists.
        return new EventViewModel(
                (EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null),
                (PreferenceStore) $this$factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null),
                (SubscriptionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SubscriptionsRepository.class), null, null),
                (ToggleGarveVioStatusAndFetchTagsForEventUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusAndFetchTagsForEventUseCase.class), null, null),
                (GoogleAnalyticsEventsLogger) $this$factory.get(Reflection.getOrCreateKotlinClass(GoogleAnalyticsEventsLogger.class), null, null));
    }
}
