/*
 * Wraps a single required string token and converts it to and from a kotlinx.serialization
 * structure with one element named "token". The nested $serializer reads that element and records
 * it in a one-bit mask. The constructor throws a missing-field error when the bit is clear, so
 * input without a token fails to decode. Encoding always writes the token, and equals, hashCode
 * and toString rest on that one field.
 */
package com.zalrenia.users.user;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import prefs.ConfigFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.event.TypeUtilsKt;
import webview.ClarityUtils;

@Serializable
public final class AuthModel {
    public static final AuthModelCompanion Companion = new AuthModelCompanion();

    public final String token;

    // The token element is required; a missing one throws.
    public AuthModel(int seen, String token) {
        // Tests bit 0: seen = 0 (the token was never read) throws, while seen = 1 passes and
        // stores the value.
        if (1 != (seen & 1)) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
            throw null;
        }
        this.token = token;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.users.user.AuthModel", $serializer, 1);
            // false marks the element as required, which is why the constructor checks bit 0
            // instead of falling back to null.
            pluginGeneratedSerialDescriptor.addElement("token", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String token = null;
            int seen;
            // In sequential mode the single element is read directly and bit 0 is set without a
            // loop.
            if (composite.decodeSequentially()) {
                token = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seen = 1;
            } else {
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Only index 0 exists, so any other index from the decoder is rejected as
                        // an unknown field.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        token = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        // Marks the token as read. If the input never reports index 0, seen stays
                        // 0 and the constructor throws.
                        seen |= 1;
                    }
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            return new AuthModel(seen, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            AuthModel authModel = (AuthModel) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(authModel, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = TypeUtilsKt.requireSubtype(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // Writes the token with no null or default check, because the element is required.
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, authModel.token);
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((AuthModel) obj).token);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on token directly, so equal tokens give equal hashes, consistent with
        // equals.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        // Produces AuthModel(token=...) from the prefix, the token value and a closing
        // parenthesis.
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("AuthModel(token="), this.token, ')');
    }

    public static final class AuthModelCompanion {
        public final KSerializer<AuthModel> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
