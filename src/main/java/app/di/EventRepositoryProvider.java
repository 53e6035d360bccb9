/*
 * Builds the ToggleGarveVioStatusUseCase from the SubscriptionsRepository found in the resolving
 * scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.subscriptions.SubscriptionsRepository;
import garvevio.ToggleGarveVioStatusUseCase;

/**
 * Registered as a single, so one ToggleGarveVioStatusUseCase built here is shared by every
 * consumer.
 */
public final class EventRepositoryProvider extends Lambda implements Function2 {
    /**
     * ModuleDefinition hands this instance to Koin as the definition; the class has no other
     * fields, so one instance serves every call.
     */
    public static final EventRepositoryProvider INSTANCE = new EventRepositoryProvider();

    public EventRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$single, "\u0024this\u0024single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the single runs this once, the repository fetched here stays inside the use case
        // for as long as the cached instance lives.
        return new ToggleGarveVioStatusUseCase((SubscriptionsRepository) $this$single.get(Reflection.getOrCreateKotlinClass(SubscriptionsRepository.class), null, null));
    }
}
