/*
 * Enumerates four tag categories and, like ReservationStatus, serves an EnumSerializer through
 * Companion.serializer(). TagTypeSerializerInit builds that serializer the first time
 * serializerLazy is read.
 */
package com.zalrenia.common;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum TagType {
    /**
     * Adding, renaming or reordering these constants changes the element list the serializer is
     * built from.
     */
    ORGANIZER, ARTIST, META, OTHER;

    TagType() {
    }

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TagTypeSerializerInit.INSTANCE);

    public static final class Companion {
        public final KSerializer<TagType> serializer() {
            return (KSerializer<TagType>) (KSerializer) TagType.serializerLazy.getValue();
        }
    }
}
