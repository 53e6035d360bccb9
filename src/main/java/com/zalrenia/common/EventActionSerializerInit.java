package com.zalrenia.common;

import functions.Function0;

import java.lang.annotation.Annotation;

import reflect.KClass;

import runtime.Lambda;
import runtime.Reflection;

import serialization.KSerializer;
import serialization.SealedClassSerializer;

public final class EventActionSerializerInit extends Lambda implements Function0 {
    public static final EventActionSerializerInit INSTANCE = new EventActionSerializerInit();

    public EventActionSerializerInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds the sealed serializer with empty subclass and serializer arrays, so no variant is
        // registered with it.
        return new SealedClassSerializer<>("com.zalrenia.common.EventAction", Reflection.getOrCreateKotlinClass(EventAction.class),
                new KClass[0], new KSerializer[0], new Annotation[0]);
    }
}
