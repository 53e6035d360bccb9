/*
 * Lists the states a reservation can be in and serves a kotlinx.serialization serializer for them.
 * Companion.serializer() reads serializerLazy, whose value ReservationStatusSerializerInit builds
 * once as an EnumSerializer; that value is reused afterwards.
 */
package com.zalrenia.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum ReservationStatus {
    /**
     * The declaration order fixes each constant's ordinal and its element index in the serializer.
     */
    Pending, Accepted, Rejected, UserActionRequired;

    ReservationStatus() {
    }

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ReservationStatusSerializerInit.INSTANCE);

    public static final class Companion {
        public final KSerializer<ReservationStatus> serializer() {
            return (KSerializer<ReservationStatus>) (KSerializer) ReservationStatus.serializerLazy.getValue();
        }
    }
}
