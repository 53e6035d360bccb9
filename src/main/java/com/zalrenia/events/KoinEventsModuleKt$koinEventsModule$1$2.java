/*
 * Koin definition that builds the singleton LocalEventsCache. On first use, the scope passed to
 * invoke supplies the LocalDatabase by type, and that database goes straight into the cache
 * constructor.
 */
package com.zalrenia.events;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import database.LocalDatabase;

import localdata.LocalEventsCache;

final class KoinEventsModuleKt$koinEventsModule$1$2 extends Lambda<LocalEventsCache> implements Function2<Scope, ParametersHolder, LocalEventsCache> {
    public static final KoinEventsModuleKt$koinEventsModule$1$2 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$2();

    public KoinEventsModuleKt$koinEventsModule$1$2() {
        super(2);
    }

    @Override
    public final LocalEventsCache invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The injection parameters are not read, and the lookup uses no qualifier, so whichever
        // LocalDatabase is bound to that type is used.
        return new LocalEventsCache((LocalDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null));
    }
}
