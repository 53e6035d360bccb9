/*
 * Koin factory body for EventListViewModel2: it resolves five repositories from the receiving
 * Scope, in constructor order, and passes them to a new view model. Each lookup uses no qualifier
 * and no parameters, so the default definition of each type is taken. The shared INSTANCE holds no
 * state.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.EventListViewModel2;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import app.users.UsersRepository;
import com.zalrenia.events.ReservationsRepository;
import app.categories.CategoriesRepository;

/**
 * Builds the EventListViewModel2 of the event feed and map, as a factory: a new one per lookup.
 */
public final class EventListViewModel2Provider extends Lambda implements Function2 {
    public static final EventListViewModel2Provider INSTANCE = new EventListViewModel2Provider();

    public EventListViewModel2Provider() {
        // Arity 2: the Scope receiver and the ParametersHolder.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        // The passed parameters are only checked for null, never read.
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order; the first type without a definition stops construction
        // with Koin's error, and no view model is built.
        return new EventListViewModel2(
                (EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null),
                (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null),
                (UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null),
                (ReservationsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(ReservationsRepository.class), null, null),
                (CategoriesRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CategoriesRepository.class), null, null));
    }
}
