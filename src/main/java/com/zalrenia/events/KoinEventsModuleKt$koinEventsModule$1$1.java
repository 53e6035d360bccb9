/*
 * Koin definition that builds the singleton LocalEventsStore. When Koin first needs the store, it
 * calls invoke with the resolving scope, which looks up the LocalDatabase registered by type and
 * passes it to the constructor.
 */
package com.zalrenia.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import database.LocalDatabase;

import localdata.LocalEventsStore;

final class KoinEventsModuleKt$koinEventsModule$1$1 extends Lambda<LocalEventsStore> implements Function2<Scope, ParametersHolder, LocalEventsStore> {
    public static final KoinEventsModuleKt$koinEventsModule$1$1 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$1();

    public KoinEventsModuleKt$koinEventsModule$1$1() {
        super(2);
    }

    @Override
    public final LocalEventsStore invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The ParametersHolder is ignored, and the database is looked up with no qualifier and no
        // injection parameters.
        return new LocalEventsStore((LocalDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null));
    }
}
