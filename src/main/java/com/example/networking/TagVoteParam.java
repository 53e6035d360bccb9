/*
 * Carries a tag id as a string that kotlinx.serialization reads and writes under the key "tag_id".
 * The nested $serializer decodes the one element, notes its presence in bit 0 of a mask, and hands
 * both to the mask-checking constructor, which throws when the tag id was absent. serialize writes
 * the element at index 0 and closes the structure. Equality and hashing use only the tag id text.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;

@Serializable
public final class TagVoteParam {
    public static final Companion Companion = new Companion();

    /**
     * A string, unlike the long tag_id in TagIdParamModel, so a numeric id must reach this class
     * as text.
     */
    public final String tagId;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.example.networking.TagVoteParam", INSTANCE, 1);
            // Marked not optional, so missing tag_id input ends in a missing-field error.
            desc.addElement("tag_id", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The string serializer at index 0 matches the single tag_id element in the
            // descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            String str;
            int seenMask;
            // Sequential decoding: the single element arrives without index lookup.
            if (composite.decodeSequentially()) {
                str = composite.decodeStringElement(desc, 0);
                seenMask = 1;
            } else {
                // Starts null with seenMask 0; both change only when index 0 is actually decoded.
                str = null;
                boolean reading = true;
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 from decodeElementIndex means every element present in the input has been
                    // read.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Indices other than 0 and -1 are rejected, so any extra field the decoder
                        // reports aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // A second tag_id in the same input replaces the first.
                        str = composite.decodeStringElement(desc, 0);
                        seenMask = 1;
                    }
                }
            }
            composite.endStructure(desc);
            return new TagVoteParam(seenMask, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TagVoteParam self = (TagVoteParam) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The single string element is written to the encoder obtained here, followed by
            // endStructure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, self.tagId);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<TagVoteParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TagVoteParam(String tag_id) {
        // Null is rejected up front, so hashCode can call tagId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(tag_id, "tag_id");
        this.tagId = tag_id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagVoteParam)) {
            return false;
        }
        // Compares by string content: two TagVoteParam("7") instances are equal and share a hash
        // code.
        return Intrinsics.areEqual(this.tagId, ((TagVoteParam) obj).tagId);
    }

    @Override
    public final int hashCode() {
        return this.tagId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagVoteParam(tag_id=");
        // Output has the form TagVoteParam(tag_id=...) and is completed by
        // ClarityUtils.appendClose with a closing parenthesis.
        return ClarityUtils.appendClose(sb, this.tagId, ')');
    }

    // Used by the serializer; bit 0 of seenMask marks tag_id as present.
    public TagVoteParam(int seenMask, String str) {
        // seenMask 1 means tag_id was decoded and str is stored, and seenMask 0 leads to the
        // missing-field error below.
        if (1 == (seenMask & 1)) {
            this.tagId = str;
        } else {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.descriptor);
            // Never reached, because the call above always throws. It exists so the final tagId
            // counts as handled on every path.
            throw null;
        }
    }
}
