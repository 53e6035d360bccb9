package com.zalrenia.events;

import al.a_2;

import dl.i_2;

import com.example.networking.NetworkRequestExecutor;

import ng.p_2;

import og.k_2;
import og.y_2;

final class KoinEventsModuleKt$koinEventsModule$1$5 extends k_2<HostsRepository> implements p_2<i_2, a_2, HostsRepository> {
    public static final KoinEventsModuleKt$koinEventsModule$1$5 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$5();

    public KoinEventsModuleKt$koinEventsModule$1$5() {
        super(2);
    }

    @Override
    public final HostsRepository invoke(i_2 $this$single, a_2 it) {
        og.i_2.f($this$single, "$this$single");
        og.i_2.f(it, "it");
        return new HostsRepository((NetworkRequestExecutor) $this$single.a(null, y_2.a(NetworkRequestExecutor.class), null));
    }
}
