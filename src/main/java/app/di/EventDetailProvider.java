/*
 * Builds a TagProfileViewModel from four dependencies resolved by type in the calling scope, and
 * is registered as a factory. The ToggleGarveVioStatusUseCase among them is a module single, so
 * each new view model shares it with TagProfileViewModel2 and SearchViewModel.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.TagProfileViewModel;
import com.zalrenia.events.EventRepository;
import tags.TagsRepository;
import garvevio.ToggleGarveVioStatusUseCase;
import app.subscriptions.SubscriptionsRepository;

public final class EventDetailProvider extends Lambda implements Function2 {
    public static final EventDetailProvider INSTANCE = new EventDetailProvider();

    public EventDetailProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right, so the lookups run in constructor order. If any
        // one fails to resolve, construction stops before the view model exists.
        return new TagProfileViewModel((EventRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null), (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null), (ToggleGarveVioStatusUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusUseCase.class), null, null), (SubscriptionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SubscriptionsRepository.class), null, null));
    }
}
