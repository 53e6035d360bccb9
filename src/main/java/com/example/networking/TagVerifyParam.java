/*
 * Wraps one verification code string that kotlinx.serialization reads and writes under the key
 * "verification_code". Decoding records in a bit mask whether the one element was seen, then
 * builds the object through the mask-checking constructor, which raises a missing-field error if
 * it was not. Encoding writes that element and closes the structure. The public constructor
 * refuses null. equals and hashCode compare only the code string.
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
public final class TagVerifyParam {
    public static final Companion Companion = new Companion();

    /**
     * Serialized under the name verification_code; equals, hashCode and toString read only this
     * field.
     */
    public final String verificationCode;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.example.networking.TagVerifyParam", INSTANCE, 1);
            // Required element: input without verification_code fails in the mask-checking
            // constructor rather than producing an object.
            desc.addElement("verification_code", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 is read and written as a plain string.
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
                // str starts as null. If index 0 never arrives, seenMask stays 0 and construction
                // throws, so this null never reaches the field.
                str = null;
                boolean reading = true;
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(desc);
                    // -1 ends the loop once the decoder reports that the structure has no more
                    // elements.
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        // Only index 0 exists, so every other index aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // If the input repeats verification_code, the value read last wins.
                        str = composite.decodeStringElement(desc, 0);
                        seenMask = 1;
                    }
                }
            }
            composite.endStructure(desc);
            return new TagVerifyParam(seenMask, str);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            TagVerifyParam self = (TagVerifyParam) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The composite encoder returned here must be closed with endStructure after the
            // single element is written.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, self.verificationCode);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<TagVerifyParam> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public TagVerifyParam(String verification_code) {
        // A null code is refused here, which matters because hashCode calls
        // verificationCode.hashCode() directly.
        Intrinsics.checkNotNullParameter(verification_code, "verification_code");
        this.verificationCode = verification_code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagVerifyParam)) {
            return false;
        }
        // Intrinsics.areEqual compares with equals, so two params holding the same code text are
        // equal even if they are different objects.
        return Intrinsics.areEqual(this.verificationCode, ((TagVerifyParam) obj).verificationCode);
    }

    @Override
    public final int hashCode() {
        return this.verificationCode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TagVerifyParam(verification_code=");
        // The text always starts with "TagVerifyParam(verification_code=" and is finished by
        // ClarityUtils.appendClose with the code and a closing parenthesis.
        return ClarityUtils.appendClose(sb, this.verificationCode, ')');
    }

    // Used by the serializer; bit 0 of seenMask marks verification_code as present.
    public TagVerifyParam(int seenMask, String str) {
        // Only bit 0 is tested. seenMask 1 keeps str, while seenMask 0 raises a missing-field
        // error for verification_code, built from the descriptor.
        if (1 == (seenMask & 1)) {
            this.verificationCode = str;
        } else {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.descriptor);
            // The call above always throws. This statement only satisfies Java's
            // definite-assignment rules for the final field on this branch.
            throw null;
        }
    }
}
