/*
 * Registers the events feature's five singletons in a Koin module: LocalEventsStore,
 * LocalEventsCache, EventRepository, ReservationsRepository and HostsRepository. For each one, it
 * pairs the matching definition lambda with a root-scope BeanDefinition and hands that to
 * saveSingle under an index key. The resulting factory goes into the eager list only when the
 * module is flagged to create at start. Dependencies between the beans are resolved by type when
 * an instance is built, so registration order does not decide construction order.
 */
package com.zalrenia.events;

import definitions.FieldSizeAppender;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import localdata.LocalEventsCache;
import localdata.LocalEventsStore;

final class KoinEventsModuleKt$koinEventsModule$1 extends Lambda implements Function1 {
    public static final KoinEventsModuleKt$koinEventsModule$1 INSTANCE = new KoinEventsModuleKt$koinEventsModule$1();

    public KoinEventsModuleKt$koinEventsModule$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    public final void invoke(Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        KoinEventsModuleKt$koinEventsModule$1$1 eventsStoreDefinition = KoinEventsModuleKt$koinEventsModule$1$1.INSTANCE;
        StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The definition has a null qualifier and no secondary types, so it is bound only to its
        // exact class, LocalEventsStore.
        BeanDefinition eventsStoreBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LocalEventsStore.class), null, eventsStoreDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // The index key combines the primary type, the missing qualifier and the root scope
        // qualifier, and the same key shape is built for each of the five beans.
        SingleInstanceFactory eventsStoreFactory = FieldSizeAppender.saveSingle(eventsStoreBean, $this$module, BeanDefinitionKt.indexKey(eventsStoreBean.getPrimaryType(), null, rootScopeQualifier), false);
        // KoinEventsModuleKt creates this module with createdAtStart set to false, so this branch
        // and the four like it add nothing, and each singleton is built on its first request.
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(eventsStoreFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$2 eventsCacheDefinition = KoinEventsModuleKt$koinEventsModule$1$2.INSTANCE;
        BeanDefinition eventsCacheBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(LocalEventsCache.class), null, eventsCacheDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory eventsCacheFactory = FieldSizeAppender.saveSingle(eventsCacheBean, $this$module, BeanDefinitionKt.indexKey(eventsCacheBean.getPrimaryType(), null, rootScopeQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(eventsCacheFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$3 eventRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$3.INSTANCE;
        BeanDefinition eventRepositoryBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(EventRepository.class), null, eventRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory eventRepositoryFactory = FieldSizeAppender.saveSingle(eventRepositoryBean, $this$module, BeanDefinitionKt.indexKey(eventRepositoryBean.getPrimaryType(), null, rootScopeQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(eventRepositoryFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$4 reservationsRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$4.INSTANCE;
        // ReservationsRepository needs the EventRepository registered just above; because that
        // lookup happens only when the instance is built, either one could be registered first.
        BeanDefinition reservationsRepositoryBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(ReservationsRepository.class), null, reservationsRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory reservationsRepositoryFactory = FieldSizeAppender.saveSingle(reservationsRepositoryBean, $this$module, BeanDefinitionKt.indexKey(reservationsRepositoryBean.getPrimaryType(), null, rootScopeQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(reservationsRepositoryFactory);
        }
        KoinEventsModuleKt$koinEventsModule$1$5 hostsRepositoryDefinition = KoinEventsModuleKt$koinEventsModule$1$5.INSTANCE;
        // HostsRepository is the last registration and, like the others, reuses the root scope
        // qualifier fetched once at the top.
        BeanDefinition hostsRepositoryBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(HostsRepository.class), null, hostsRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory hostsRepositoryFactory = FieldSizeAppender.saveSingle(hostsRepositoryBean, $this$module, BeanDefinitionKt.indexKey(hostsRepositoryBean.getPrimaryType(), null, rootScopeQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(hostsRepositoryFactory);
        }
    }
}
