/*
 * Holds the events Koin module, built once when the class loads and returned as the same instance
 * on every call.
 */
package com.zalrenia.events;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public final class KoinEventsModuleKt {
    private static final Module koinEventsModule = ModuleDSLKt.module(false, KoinEventsModuleKt$koinEventsModule$1.INSTANCE);

    public static final Module getKoinEventsModule() {
        return koinEventsModule;
    }
}
