package com.zalrenia.common;

import core.Lazy;

import runtime.FragmentNavigationKt;

import serialization.KSerializer;
import serialization.Serializable;

/**
 * Serialized by constant name through an enum serializer, which is built on the first serializer()
 * call.
 */
@Serializable
public enum TagType {
    ORGANIZER, ARTIST, META, OTHER;

    TagType() {
    }

    public static final Companion Companion = new Companion();
    public static final Lazy<KSerializer<Object>> serializerLazy =
            FragmentNavigationKt.lazy(2, TagTypeSerializerInit.INSTANCE);

    public static final class Companion {
        public final KSerializer<TagType> serializer() {
            return (KSerializer<TagType>) (KSerializer) TagType.serializerLazy.getValue();
        }
    }
}
