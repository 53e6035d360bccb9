package com.zalrenia.events;

import bl.b_2;

import cg.x_2;

import d.h_2;

import localdata.LocalEventsCache;
import localdata.LocalEventsStore;

import ng.l_2;

import og.i_2;
import og.k_2;
import og.y_2;

import xk.d_2;

import zk.a_2;

final class KoinEventsModuleKt$koinEventsModule$1 extends k_2 implements l_2 {
    public static final KoinEventsModuleKt$koinEventsModule$1 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1();

    public KoinEventsModuleKt$koinEventsModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((a_2) module);
        return x_2.a;
    }

    /**
     * Registers five definitions in the root scope, keyed by class with no qualifier. Each follows
     * the same steps: build the bean, derive its factory, then add it to the module list under the
     * check below.
     */
    public final void invoke(a_2 $this$module) {
        i_2.f($this$module, "$this$module");
        KoinEventsModuleKt$koinEventsModule$1$1 eventsStoreDefinition = KoinEventsModuleKt$koinEventsModule$1$1.INSTANCE;
        b_2 rootScopeQualifier = cl.a_2.e;
        vk.a_2 eventsStoreBean = new vk.a_2<>(rootScopeQualifier, y_2.a(LocalEventsStore.class), null, eventsStoreDefinition, 1);
        d_2 eventsStoreFactory = h_2.f(eventsStoreBean, $this$module, b7.a_2.H(eventsStoreBean.b, null, rootScopeQualifier), false);
        // The factory is built whatever this check gives; only adding it to the list depends on
        // the check.
        if ($this$module.a) {
            $this$module.b.add(eventsStoreFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$2 eventsCacheDefinition = KoinEventsModuleKt$koinEventsModule$1$2.INSTANCE;
        vk.a_2 eventsCacheBean = new vk.a_2<>(rootScopeQualifier, y_2.a(LocalEventsCache.class), null, eventsCacheDefinition, 1);
        d_2 eventsCacheFactory = h_2.f(eventsCacheBean, $this$module, b7.a_2.H(eventsCacheBean.b, null, rootScopeQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(eventsCacheFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$3 eventRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$3.INSTANCE;
        vk.a_2 eventRepositoryBean = new vk.a_2<>(rootScopeQualifier, y_2.a(EventRepository.class), null, eventRepositoryDefinition, 1);
        d_2 eventRepositoryFactory = h_2.f(eventRepositoryBean, $this$module, b7.a_2.H(eventRepositoryBean.b, null, rootScopeQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(eventRepositoryFactory);
        }
        // This definition looks up EventRepository, which the step above registers in the same
        // module.
        KoinEventsModuleKt$koinEventsModule$1$4 reservationsRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$4.INSTANCE;
        vk.a_2 reservationsRepositoryBean = new vk.a_2<>(rootScopeQualifier, y_2.a(ReservationsRepository.class), null, reservationsRepositoryDefinition, 1);
        d_2 reservationsRepositoryFactory = h_2.f(reservationsRepositoryBean, $this$module, b7.a_2.H(reservationsRepositoryBean.b, null, rootScopeQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(reservationsRepositoryFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$5 hostsRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$5.INSTANCE;
        vk.a_2 hostsRepositoryBean = new vk.a_2<>(rootScopeQualifier, y_2.a(HostsRepository.class), null, hostsRepositoryDefinition, 1);
        d_2 hostsRepositoryFactory = h_2.f(hostsRepositoryBean, $this$module, b7.a_2.H(hostsRepositoryBean.b, null, rootScopeQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(hostsRepositoryFactory);
        }
    }
}
