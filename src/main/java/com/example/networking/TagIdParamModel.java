/*
 * Holds one long tag id that kotlinx.serialization reads and writes under the key "tag_id". The
 * nested $serializer keeps one shared descriptor. Its deserialize reads the value, records in a
 * bit mask whether it appeared, and passes both to the two-argument constructor, which throws if
 * the field never arrived. Its serialize writes the single element back, and
 * Companion.serializer() returns that shared serializer. Equality, hashing and toString depend
 * only on tagId.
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
import app.event.TypeUtilsKt;

@Serializable
public final class TagIdParamModel {
    public static final Companion Companion = new Companion();

    /**
     * Written under the serial name tag_id, not the field name, and held as a long, whereas
     * TagVoteParam carries its tag_id as a string.
     */
    public final long tagId;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.example.networking.TagIdParamModel", INSTANCE, 1);
            // The false flag marks tag_id as not optional, so a payload without it fails with a
            // missing-field error instead of getting a default.
            desc.addElement("tag_id", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: index 0 is the long tag id.
            return new KSerializer[]{LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            long tagId;
            int seenMask;
            // Sequential decoding: the single element arrives without index lookup.
            if (composite.decodeSequentially()) {
                tagId = composite.decodeLongElement(desc, 0);
                seenMask = 1;
            } else {
                boolean reading = true;
                // Zero only initialises the local; if no tag_id element arrives, seenMask stays 0
                // and the constructor throws instead of keeping it.
                tagId = 0L;
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 means the decoder has no more elements in this structure.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        tagId = composite.decodeLongElement(desc, 0);
                        seenMask = 1;
                    }
                }
            }
            composite.endStructure(desc);
            return new TagIdParamModel(seenMask, tagId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TagIdParamModel self = (TagIdParamModel) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The composite encoder obtained here receives exactly one element and is then closed
            // with endStructure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeLongElement(desc, 0, self.tagId);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<TagIdParamModel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TagIdParamModel(long tagId) {
        this.tagId = tagId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagIdParamModel)) {
            return false;
        }
        return this.tagId == ((TagIdParamModel) obj).tagId;
    }

    @Override
    public final int hashCode() {
        // Gives the same hash as a boxed Long: tagId 5 gives 5, and tagId 2^32 gives 1, because
        // the high and low 32-bit halves are XORed.
        return Long.hashCode(this.tagId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagIdParamModel(tag_id=");
        sb.append(this.tagId);
        sb.append(')');
        return sb.toString();
    }

    // Used by the serializer; bit 0 of seenMask marks tag_id as present.
    public TagIdParamModel(int seenMask, long tagId) {
        // Bit 0 set means index 0 was decoded. For example, seenMask 1 stores tagId, while
        // seenMask 0 reports tag_id as missing.
        if (1 == (seenMask & 1)) {
            this.tagId = tagId;
        } else {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.descriptor);
            // throwMissingFieldException always throws, and this throw lets Java's
            // definite-assignment rules accept the final field left unset on this path.
            throw null;
        }
    }
}
