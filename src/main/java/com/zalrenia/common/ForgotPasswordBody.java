/*
 * Wraps one email address as a request body and converts it with kotlinx.serialization under the
 * element name email. Application code builds it with the one-argument constructor, which rejects
 * null. The nested $serializer, reached through the companion's serializer(), decodes the field
 * and a one-bit presence mask, then calls the masked constructor, which throws unless the element
 * was read. Encoding writes the email at index 0 and ends the structure.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;

@Serializable
public final class ForgotPasswordBody {
    public static final ForgotPasswordBodyCompanion Companion = new ForgotPasswordBodyCompanion();
    public final String email;

    /**
     * i carries bit 0 when email was decoded. A payload with no email key yields i = 0, and 0 & 1
     * = 0, so throwMissingFieldException reports it using the descriptor.
     */
    public ForgotPasswordBody(int i, String email) {
        if (1 == (i & 1)) {
            this.email = email;
            return;
        }
        $serializer.INSTANCE.getClass();
        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.descriptor);
        throw null;
    }

    public ForgotPasswordBody(String email) {
        // Throws NullPointerException naming "email" if the argument is null, so hashCode can call
        // email.hashCode() on instances made here.
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((ForgotPasswordBody) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equality and hashing both depend only on email, so two bodies with the same address are
        // interchangeable as keys.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return ClarityUtils.appendClose(new StringBuilder("ForgotPasswordBody(email="), this.email, ')');
    }

    public static final class ForgotPasswordBodyCompanion {
        public final KSerializer<ForgotPasswordBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serializer is stored in INSTANCE first because the descriptor keeps a reference
            // to it; the descriptor has one element.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.ForgotPasswordBody", serializer, 1);
            // false marks email as required; its serial name matches the field name.
            desc.addElement("email", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean sequential = input.decodeSequentially();
            boolean reading = true;
            int i = 0;
            String email = null;
            // Sequential decoders deliver the element directly and the mask is set to 1. The loop
            // path stops on -1, throws UnknownFieldException on any index but 0, and keeps the
            // last value if email repeats.
            if (sequential) {
                email = input.decodeStringElement(desc, 0);
                i = 1;
            } else {
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        email = input.decodeStringElement(desc, 0);
                        i |= 1;
                    }
                }
            }
            input.endStructure(desc);
            // Passes the collected mask along; if email never arrived, email is still null here
            // and the constructor throws instead of storing it.
            return new ForgotPasswordBody(i, email);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ForgotPasswordBody forgotPasswordBody = (ForgotPasswordBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(forgotPasswordBody, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Writes the single element on the encoder obtained through
            // TypeUtilsKt.requireSubtype, then endStructure finishes the object.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, forgotPasswordBody.email);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
