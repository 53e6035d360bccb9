/*
 * Koin definition that builds the singleton ReservationsRepository from two dependencies taken
 * from the resolving scope. One is the NetworkRequestExecutor; the other is the EventRepository,
 * itself a singleton of this module, so the same EventRepository instance is shared with its other
 * users.
 */
package com.zalrenia.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.example.networking.NetworkRequestExecutor;

final class KoinEventsModuleKt$koinEventsModule$1$4 extends Lambda<ReservationsRepository> implements Function2<Scope, ParametersHolder, ReservationsRepository> {
    public static final KoinEventsModuleKt$koinEventsModule$1$4 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$4();

    public KoinEventsModuleKt$koinEventsModule$1$4() {
        super(2);
    }

    @Override
    public final ReservationsRepository invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The executor is resolved before the EventRepository, and failing to resolve either one
        // aborts construction; the ParametersHolder is not read.
        return new ReservationsRepository((NetworkRequestExecutor) $this$single.get(Reflection.getOrCreateKotlinClass(NetworkRequestExecutor.class), null, null), (EventRepository) $this$single.get(Reflection.getOrCreateKotlinClass(EventRepository.class), null, null));
    }
}
