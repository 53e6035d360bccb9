/*
 * Koin factory body that resolves EventRepository from the receiving Scope and hands it to a new
 * EventListViewModel; the shared INSTANCE keeps no state.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.EventListViewModel;
import com.zalrenia.events.EventRepository;

/**
 * Builds an EventListViewModel from EventRepository, as a factory: a new one per lookup.
 */
public final class EventListViewModelProvider extends Lambda implements Function2 {
    public static final EventListViewModelProvider INSTANCE = new EventListViewModelProvider();

    public EventListViewModelProvider() {
        // 2 is the arity of invoke: receiver and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        // Parameters are checked for null but unused.
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier is given, so the default EventRepository definition is used; if none
        // exists, Koin throws.
        return new EventListViewModel((EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null));
    }
}
