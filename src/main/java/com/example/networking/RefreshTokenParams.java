/*
 * Wraps a refresh token as a one-field request body that kotlinx.serialization encodes under the
 * key refresh_token. Callers build it with the one-string constructor and get the codec from
 * Companion.serializer(), which returns the shared $serializer.INSTANCE. On decode, deserialize
 * reads the string, marks bit 0 of a mask when the key appears, and hands both to the
 * mask-checking constructor, which rejects input lacking the key. The token is written and read
 * with the plain string calls, not the nullable ones.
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

/* class com.example.networking.RefreshTokenParams */
@Serializable
public final class RefreshTokenParams {
    public static final RefreshTokenParams.Companion Companion = new RefreshTokenParams.Companion();
    public final String refreshToken;

    /**
     * Decode-path constructor: bit 0 of seen marks refresh_token. When seen is 0, 0 & 1 = 0, and
     * throwMissingFieldException throws naming the element; the throw null after it is never
     * reached.
     */
    public RefreshTokenParams(int seen, String refreshToken) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
            throw null;
        }
        this.refreshToken = refreshToken;
    }

    /**
     * Stores the caller's token without a null check.
     */
    public RefreshTokenParams(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RefreshTokenParams)) {
            return false;
        }
        RefreshTokenParams params = (RefreshTokenParams) o;
        // Intrinsics.areEqual compares the two tokens by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(refreshToken, params.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the single token field, matching what equals compares.
        return refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        // The token value itself is written into the returned text after the refresh_token label.
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("RefreshTokenParams(refresh_token="), refreshToken, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.RefreshTokenParams.$serializer INSTANCE;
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
            // The null start value survives only if the key never appears, and then the mask stays
            // 0 and the constructor throws.
            String refreshToken = null;
            int mask;
            // In sequential mode the one element is read in place and the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                refreshToken = beginStructure.decodeStringElement(descriptor, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean reading = true;

                // Otherwise the loop reads until decodeElementIndex returns -1. A repeated key
                // keeps the last token, and any index other than 0 raises UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        refreshToken = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed first; the missing-key check happens in the constructor
            // after all input for this object is consumed.
            beginStructure.endStructure(descriptor);
            return new RefreshTokenParams(mask, refreshToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            RefreshTokenParams value = (RefreshTokenParams)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // requireSubtype supplies the composite encoder; the token is written at index 0 as a
            // plain string, then the object is closed.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeStringElement(descriptor, 0, value.refreshToken);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.RefreshTokenParams.$serializer serializer = new com.example.networking.RefreshTokenParams.$serializer();
            INSTANCE = serializer;
            // The single refresh_token element is registered as required (false), so decoding
            // fails without it.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.RefreshTokenParams", serializer, 1);
            generatedDescriptor.addElement("refresh_token", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.RefreshTokenParams> serializer() {
            return com.example.networking.RefreshTokenParams.$serializer.INSTANCE;
        }
    }
}
