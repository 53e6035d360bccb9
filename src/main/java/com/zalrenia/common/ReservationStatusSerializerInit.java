/*
 * Creates the enum serializer for ReservationStatus from values(). The serializer's elements
 * therefore follow the constants' declaration order and names. It runs inside
 * ReservationStatus.serializerLazy, which caches the result.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumSerializer;

public final class ReservationStatusSerializerInit extends Lambda implements Function0 {
    public static final ReservationStatusSerializerInit INSTANCE = new ReservationStatusSerializerInit();

    public ReservationStatusSerializerInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ReservationStatus[] values = ReservationStatus.values();
        Intrinsics.checkNotNullParameter(values, "values");
        return new EnumSerializer<>("com.zalrenia.common.ReservationStatus", values);
    }
}
