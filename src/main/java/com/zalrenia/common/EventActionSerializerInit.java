/*
 * Builds the polymorphic serializer for EventAction when EventAction.serializerLazy is first read.
 * invoke() passes SealedClassSerializer two parallel arrays: the variant classes, and one
 * ObjectSerializer per variant. The library pairs these by position, so both arrays must keep the
 * same length and order. The serial-name strings given to each ObjectSerializer are what identify
 * a variant in encoded output, so changing one breaks reading data written earlier.
 */
package com.zalrenia.common;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import java.lang.annotation.Annotation;

public final class EventActionSerializerInit extends Lambda implements Function0 {
    /**
     * Single shared instance, handed to LazyKt.lazy as the initializer.
     */
    public static final EventActionSerializerInit INSTANCE = new EventActionSerializerInit();

    public EventActionSerializerInit() {
        // Arity 0: the lambda takes no arguments, as Function0 requires.
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds the sealed serializer with every variant registered, each by its object's serializer.
        return new SealedClassSerializer<>("com.zalrenia.common.EventAction", Reflection.getOrCreateKotlinClass(EventAction.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(EventAction.VariantA.class), Reflection.getOrCreateKotlinClass(EventAction.VariantD.class), Reflection.getOrCreateKotlinClass(EventAction.VariantE.class), Reflection.getOrCreateKotlinClass(EventAction.VariantF.class), Reflection.getOrCreateKotlinClass(EventAction.VariantG.class), Reflection.getOrCreateKotlinClass(EventAction.ReservationSlot.class), Reflection.getOrCreateKotlinClass(EventAction.VariantH.class)},
                new KSerializer[]{new ObjectSerializer<>("com.zalrenia.common.EventAction.ActionNeeded", EventAction.VariantA.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.BuyTicket", EventAction.VariantD.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.NoAction", EventAction.VariantE.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.Raffle", EventAction.VariantF.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.Reservation", EventAction.VariantG.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.ReservationSlot", EventAction.ReservationSlot.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.TagProfile", EventAction.VariantH.INSTANCE, new Annotation[0])},
                new Annotation[0]);
    }
}
