/*
 * Koin definition that builds the singleton HostsRepository. On first use, invoke takes the
 * NetworkRequestExecutor bound by type from the resolving scope and passes it to the constructor.
 */
package com.zalrenia.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.example.networking.NetworkRequestExecutor;

final class KoinEventsModuleKt$koinEventsModule$1$5 extends Lambda<HostsRepository> implements Function2<Scope, ParametersHolder, HostsRepository> {
    public static final KoinEventsModuleKt$koinEventsModule$1$5 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$5();

    public KoinEventsModuleKt$koinEventsModule$1$5() {
        super(2);
    }

    @Override
    public final HostsRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No qualifier or injection parameters take part in the lookup, and the ParametersHolder
        // argument is ignored.
        return new HostsRepository((NetworkRequestExecutor) $this$single.get(Reflection.getOrCreateKotlinClass(NetworkRequestExecutor.class), null, null));
    }
}
