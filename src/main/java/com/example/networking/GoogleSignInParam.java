/*
 * Wraps an email address as a one-field request body that kotlinx.serialization encodes under the
 * key email. Callers construct it with the one-string constructor, which rejects null, and obtain
 * the codec through Companion.serializer(), which returns the shared $serializer.INSTANCE. On
 * decode, deserialize reads the string, sets bit 0 of a mask when the key appears, and passes both
 * to the mask-checking constructor. The element is written and read with the plain string calls
 * rather than the nullable ones, so a null value is not part of the encoded form.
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
import prefs.ConfigFactory;

/* class com.example.networking.GoogleSignInParam */
@Serializable
public final class GoogleSignInParam {
    public static final GoogleSignInParam.Companion Companion = new GoogleSignInParam.Companion();
    public final String email;

    /**
     * Decode-path constructor: bit 0 of seen marks email. With seen = 0 the check 0 & 1 = 0 fails,
     * and throwMissingFieldException throws naming the element; the throw null is never reached.
     */
    public GoogleSignInParam(int seen, String email) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
            throw null;
        }
        this.email = email;
    }

    /**
     * A null email throws here, so instances built by callers always carry a value for hashCode to
     * use.
     */
    public GoogleSignInParam(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoogleSignInParam)) {
            return false;
        }
        GoogleSignInParam param = (GoogleSignInParam) o;
        if (!Intrinsics.areEqual(email, param.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single field directly, so two instances with equal emails hash alike, as
        // equals requires.
        return email.hashCode();
    }

    @Override
    public final String toString() {
        // The email itself appears in the returned text after the class name and label.
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("GoogleSignInParam(email="), email, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.GoogleSignInParam.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The null start value stays only if the key never appears; in that case the mask
            // remains 0 and the constructor throws first.
            String email = null;
            int mask;
            // Sequential mode supplies the one element in order, so the mask goes straight to 1.
            if (beginStructure.decodeSequentially()) {
                email = beginStructure.decodeStringElement(descriptor, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean reading = true;

                // Otherwise the loop reads keys until decodeElementIndex returns -1. A repeated
                // email key keeps the last value, and any other index raises
                // UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        email = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }

            beginStructure.endStructure(descriptor);
            return new GoogleSignInParam(mask, email);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            GoogleSignInParam value = (GoogleSignInParam)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // requireSubtype supplies the composite encoder; the email is written at index 0 as a
            // non-null string and the object is then closed.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.email);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.GoogleSignInParam.$serializer serializer = new com.example.networking.GoogleSignInParam.$serializer();
            INSTANCE = serializer;
            // A one-element descriptor whose email key is required (the false flag), so decoding
            // fails when it is absent.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.GoogleSignInParam", serializer, 1);
            generatedDescriptor.addElement("email", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.GoogleSignInParam> serializer() {
            return com.example.networking.GoogleSignInParam.$serializer.INSTANCE;
        }
    }
}
