/*
 * Holds a map point for an event, an id with its coordinates, read and written with
 * kotlinx.serialization under the element names latitude, longitude and id. No public value
 * constructor appears here; instances come from the nested $serializer. It decodes into locals
 * with a three-bit presence mask and passes them to the masked constructor, which throws unless
 * all three elements arrived. equals, hashCode and toString cover all three fields.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.event.TypeUtilsKt;

@Serializable
public final class MapEvent {
    public static final MapEventCompanion Companion = new MapEventCompanion();
    /**
     * Serialized under the name "id" at descriptor index 2, after the two coordinates.
     */
    public final long eventId;
    public final double latitude;
    public final double longitude;

    /**
     * Parameters follow descriptor order (latitude, longitude, id), not field declaration order,
     * and bits 0 to 2 mark each one as read. Only a mask of 7 passes: input lacking id yields i =
     * 3, and 3 & 7 = 3, so throwMissingFieldException reports the missing element.
     */
    public MapEvent(int i, double latitude, double longitude, long id) {
        if (7 == (i & 7)) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.eventId = id;
            return;
        }
        $serializer.INSTANCE.getClass();
        PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapEvent)) {
            return false;
        }
        MapEvent mapEvent = (MapEvent) obj;
        // Double.compare makes NaN coordinates compare equal and 0.0 unequal to -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, mapEvent.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, mapEvent.longitude) != 0) {
            return false;
        }
        if (this.eventId == mapEvent.eventId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds latitude, then longitude, then eventId in a 31-multiplier chain, so equal objects
        // produce equal hashes.
        return Long.hashCode(this.eventId) + (((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31) + 0);
    }

    @Override
    public final String toString() {
        // The id is printed with the label "id", matching its serial name rather than the field
        // name.
        StringBuilder sb = new StringBuilder("MapEvent(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", id=");
        sb.append(this.eventId);
        sb.append(')');
        return sb.toString();
    }

    public static final class MapEventCompanion {
        public final KSerializer<MapEvent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned first because the descriptor holds this serializer. The
            // descriptor has three elements, each marked required by false.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.MapEvent", serializer, 3);
            desc.addElement("latitude", false);
            desc.addElement("longitude", false);
            desc.addElement("id", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Two doubles, then a long, matching indices 0, 1 and 2.
            return new KSerializer[]{doubleSerializer, doubleSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean sequential = input.decodeSequentially();
            double latitude = 0.0d;
            long id = 0;
            double longitude = 0.0d;
            int i = 0;
            // Sequential decoding reads all three elements in order and sets the mask to 7. The
            // loop path sets one bit per index, stops on -1 and otherwise throws
            // UnknownFieldException. Unread values stay 0, but the missing bit makes the
            // constructor throw before they are stored.
            if (sequential) {
                latitude = input.decodeDoubleElement(desc, 0);
                longitude = input.decodeDoubleElement(desc, 1);
                id = input.decodeLongElement(desc, 2);
                i = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            latitude = input.decodeDoubleElement(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            longitude = input.decodeDoubleElement(desc, 1);
                            i |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            id = input.decodeLongElement(desc, 2);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            input.endStructure(desc);
            return new MapEvent(i, latitude, longitude, id);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            MapEvent mapEvent = (MapEvent) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mapEvent, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Writes the coordinates and then eventId in descriptor order on the encoder from
            // TypeUtilsKt.requireSubtype, then closes the structure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeDoubleElement(desc, 0, mapEvent.latitude);
            output.encodeDoubleElement(desc, 1, mapEvent.longitude);
            output.encodeLongElement(desc, 2, mapEvent.eventId);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
