/*
 * Koin factory body: it resolves TagsRepository, SubscriptionsRepository and
 * ToggleGarveVioStatusUseCase from the receiving Scope and passes them, in that order, to a new
 * GarveVioViewModel. The shared INSTANCE keeps no state between calls.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.viewmodels.GarveVioViewModel;
import tags.TagsRepository;
import app.subscriptions.SubscriptionsRepository;
import garvevio.ToggleGarveVioStatusUseCase;

/**
 * Builds a GarveVioViewModel (followed tags), as a factory: a new one per lookup.
 */
public final class GarveVioViewModelProvider extends Lambda implements Function2 {
    public static final GarveVioViewModelProvider INSTANCE = new GarveVioViewModelProvider();

    public GarveVioViewModelProvider() {
        // 2 is invoke's arity: receiver and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "\u0024this\u0024factory");
        // Parameters are only checked for null.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup takes the default definition; a missing one makes Koin throw, and nothing is
        // built.
        return new GarveVioViewModel(
                (TagsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(TagsRepository.class), null, null),
                (SubscriptionsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(SubscriptionsRepository.class), null, null),
                (ToggleGarveVioStatusUseCase) $this$factory.get(Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusUseCase.class), null, null));
    }
}
