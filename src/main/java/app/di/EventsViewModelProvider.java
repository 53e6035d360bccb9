/*
 * Builds TagProfileViewModel2 for a factory definition in ModuleDefinition, so every request
 * creates a new view model. All five constructor arguments come from the calling scope by type,
 * and no parameters pass through. The ParametersHolder is only null-checked.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.TagProfileViewModel2;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import app.users.UsersRepository;
import app.subscriptions.SubscriptionsRepository;
import garvevio.ToggleGarveVioStatusUseCase;

public final class EventsViewModelProvider extends Lambda implements Function2 {
    public static final EventsViewModelProvider INSTANCE = new EventsViewModelProvider();

    /**
     * Arity two matches the Scope receiver and the ParametersHolder that Koin supplies on each
     * lookup.
     */
    public EventsViewModelProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The names $this$factory and it are only labels; whether this runs once or on every
        // lookup is set by the Kind given in ModuleDefinition.
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ToggleGarveVioStatusUseCase passed here is the module's single, shared with
        // TagProfileViewModel and SearchViewModel; the other four lookups are unqualified.
        return new TagProfileViewModel2((EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null), (ToggleGarveVioStatusUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusUseCase.class), null, null), (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (UsersRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UsersRepository.class), null, null), (SubscriptionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SubscriptionsRepository.class), null, null));
    }
}
