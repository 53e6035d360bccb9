/*
 * Wraps a single numeric event id as a request body that kotlinx.serialization encodes under the
 * key event_id. Callers build it with the one-argument constructor and fetch the codec with
 * Companion.serializer(), which returns the shared $serializer.INSTANCE. On decode, deserialize
 * reads the long and sets bit 0 of a mask when the key is seen, then hands both to the
 * mask-checking constructor, which rejects input that lacks the key. Equality, hashing and
 * toString work on the primitive value alone.
 */
package com.example.networking;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;
import prefs.ConfigFactory;

/* class com.example.networking.EventIdParamModel */
@Serializable
public final class EventIdParamModel {
    public static final EventIdParamModel.Companion Companion = new EventIdParamModel.Companion();
    public final long eventId;

    /**
     * Decode-path constructor: bit 0 of seen marks event_id. When seen is 0 (key absent), 0 & 1 =
     * 0, and throwMissingFieldException throws naming the element; the throw null after it is
     * never reached.
     */
    public EventIdParamModel(int seen, long eventId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
            throw null;
        }
        this.eventId = eventId;
    }

    public EventIdParamModel(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventIdParamModel)) {
            return false;
        }
        EventIdParamModel model = (EventIdParamModel) o;
        // Compares the primitive ids directly; no null handling is needed because the field is a
        // long.
        return eventId == model.eventId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits as (int)(v ^ (v >>> 32)). For example,
        // eventId = 5 hashes to 5, and eventId = 1L << 32 hashes to 1.
        return Long.hashCode(eventId);
    }

    @Override
    public final String toString() {
        return ClarityUtils.newBuilder("EventIdParamModel(event_id=").append(eventId).append(')').toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.EventIdParamModel.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The 0L start value is only a placeholder: if the key never appears, the mask stays 0
            // and the constructor throws before the value is used.
            long eventId = 0L;
            int mask;
            // Sequential mode guarantees the one element is present, so the mask is set to 1
            // directly.
            if (beginStructure.decodeSequentially()) {
                eventId = beginStructure.decodeLongElement(descriptor, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean reading = true;

                // Otherwise the loop reads until decodeElementIndex returns -1. A repeated
                // event_id key keeps the last value, and any index other than 0 raises
                // UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        eventId = beginStructure.decodeLongElement(descriptor, 0);
                        mask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }

            beginStructure.endStructure(descriptor);
            return new EventIdParamModel(mask, eventId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            com.example.networking.EventIdParamModel value = (com.example.networking.EventIdParamModel)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // requireSubtype supplies the composite encoder into which the single long is written
            // at index 0 before endStructure closes the object.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeLongElement(descriptor, 0, value.eventId);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.EventIdParamModel.$serializer serializer = new com.example.networking.EventIdParamModel.$serializer();
            INSTANCE = serializer;
            // A descriptor of one element, declared non-optional by the false flag, so input
            // without event_id fails to decode.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.EventIdParamModel", serializer, 1);
            generatedDescriptor.addElement("event_id", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.EventIdParamModel> serializer() {
            return com.example.networking.EventIdParamModel.$serializer.INSTANCE;
        }
    }
}
