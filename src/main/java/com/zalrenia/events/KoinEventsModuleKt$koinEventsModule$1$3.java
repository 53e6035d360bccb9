package com.zalrenia.events;

import al.a_2;

import dl.i_2;

import com.example.networking.NetworkRequestExecutor;

import ng.p_2;

import og.k_2;
import og.y_2;

final class KoinEventsModuleKt$koinEventsModule$1$3 extends k_2<EventRepository> implements p_2<i_2, a_2, EventRepository> {
    public static final KoinEventsModuleKt$koinEventsModule$1$3 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$3();

    public KoinEventsModuleKt$koinEventsModule$1$3() {
        super(2);
    }

    @Override
    public final EventRepository invoke(i_2 $this$single, a_2 it) {
        og.i_2.f($this$single, "$this$single");
        og.i_2.f(it, "it");
        return new EventRepository((NetworkRequestExecutor) $this$single.a(null, y_2.a(NetworkRequestExecutor.class), null));
    }
}
