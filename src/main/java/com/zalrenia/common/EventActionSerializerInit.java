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
    public static final EventActionSerializerInit INSTANCE = new EventActionSerializerInit();

    public EventActionSerializerInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds the sealed serializer with every variant registered, each by its object's serializer.
        return new SealedClassSerializer<>("com.zalrenia.common.EventAction", Reflection.getOrCreateKotlinClass(EventAction.class),
                new KClass[]{Reflection.getOrCreateKotlinClass(EventAction.ActionNeeded.class), Reflection.getOrCreateKotlinClass(EventAction.BuyTicket.class), Reflection.getOrCreateKotlinClass(EventAction.NoAction.class), Reflection.getOrCreateKotlinClass(EventAction.Raffle.class), Reflection.getOrCreateKotlinClass(EventAction.Reservation.class), Reflection.getOrCreateKotlinClass(EventAction.ReservationSlot.class), Reflection.getOrCreateKotlinClass(EventAction.TagProfile.class)},
                new KSerializer[]{new ObjectSerializer<>("com.zalrenia.common.EventAction.ActionNeeded", EventAction.ActionNeeded.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.BuyTicket", EventAction.BuyTicket.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.NoAction", EventAction.NoAction.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.Raffle", EventAction.Raffle.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.Reservation", EventAction.Reservation.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.ReservationSlot", EventAction.ReservationSlot.INSTANCE, new Annotation[0]),
                        new ObjectSerializer<>("com.zalrenia.common.EventAction.TagProfile", EventAction.TagProfile.INSTANCE, new Annotation[0])},
                new Annotation[0]);
    }
}