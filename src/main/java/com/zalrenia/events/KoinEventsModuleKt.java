package com.zalrenia.events;

import b8.a_2;

public final class KoinEventsModuleKt {
    /**
     * Built once when the class loads, so every caller shares this module instance.
     */
    private static final zk.a_2 koinEventsModule = a_2.q0(KoinEventsModuleKt$koinEventsModule$1.INSTANCE);

    public static final zk.a_2 getKoinEventsModule() {
        return koinEventsModule;
    }
}
