package com.zalrenia.events;

import al.a_2;

import database.LocalDatabase;

import dl.i_2;

import localdata.LocalEventsStore;

import ng.p_2;

import og.k_2;
import og.y_2;

final class KoinEventsModuleKt$koinEventsModule$1$1 extends k_2<LocalEventsStore> implements p_2<i_2, a_2, LocalEventsStore> {
    public static final KoinEventsModuleKt$koinEventsModule$1$1 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1$1();

    public KoinEventsModuleKt$koinEventsModule$1$1() {
        super(2);
    }

    @Override
    public final LocalEventsStore invoke(i_2 $this$single, a_2 it) {
        og.i_2.f($this$single, "$this$single");
        og.i_2.f(it, "it");
        return new LocalEventsStore((LocalDatabase) $this$single.a(null, y_2.a(LocalDatabase.class), null));
    }
}
