/*
 * Koin definition that builds the singleton EventRepository. On first use, invoke asks the
 * resolving scope for the NetworkRequestExecutor bound by type and wraps it in a new repository.
 */
package com.zalrenia.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.example.networking.NetworkRequestExecutor;

final class KoinEventsModuleKt$koinEventsModule$1$3 extends Lambda<EventRepository> implements Function2<Scope, ParametersHolder, EventRepository> {
    public static final KoinEventsModuleKt$koinEventsModule$1$3 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$3();

    public KoinEventsModuleKt$koinEventsModule$1$3() {
        super(2);
    }

    @Override
    public final EventRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is unused, and a lookup that fails to find an executor stops
        // construction of the repository.
        return new EventRepository((NetworkRequestExecutor) $this$single.get(Reflection.getOrCreateKotlinClass(NetworkRequestExecutor.class), null, null));
    }
}
