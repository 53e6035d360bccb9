/*
 * Carries a password and a token as a request body and converts it with kotlinx.serialization
 * under the element names password and token. Callers build it with the two-argument constructor.
 * The nested $serializer, reached through the companion's serializer(), decodes into locals plus a
 * presence bitmask and passes them to the masked constructor, which refuses a value unless both
 * elements were read. Serialization writes the same two elements in descriptor order.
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
public final class ConfirmPasswordResetBody {
    public static final ConfirmPasswordResetBodyCompanion Companion = new ConfirmPasswordResetBodyCompanion();
    public final String password;
    public final String token;

    /**
     * Bit 0 marks password and bit 1 marks token as decoded, and the values are stored only when
     * both bits are set (mask 3). A payload with only password gives i = 1, and 1 & 3 = 1, so
     * throwMissingFieldException is raised with the descriptor naming token.
     */
    public ConfirmPasswordResetBody(int i, String password, String token) {
        if (3 == (i & 3)) {
            this.password = password;
            this.token = token;
            return;
        }
        $serializer.INSTANCE.getClass();
        PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.descriptor);
        throw null;
    }

    /**
     * checkNotNullParameter throws NullPointerException naming the parameter if password is null;
     * token is stored as given.
     */
    public ConfirmPasswordResetBody(String password, String token) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPasswordResetBody)) {
            return false;
        }
        ConfirmPasswordResetBody confirmPasswordResetBody = (ConfirmPasswordResetBody) obj;
        if (!Intrinsics.areEqual(this.password, confirmPasswordResetBody.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, confirmPasswordResetBody.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two strings as the password hash times 31 plus the token hash.
        return this.token.hashCode() + (this.password.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfirmPasswordResetBody(password=");
        sb.append(this.password);
        sb.append(", token=");
        return ClarityUtils.appendClose(sb, this.token, ')');
    }

    public static final class ConfirmPasswordResetBodyCompanion {
        public final KSerializer<ConfirmPasswordResetBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is set before the descriptor is built because the descriptor takes this
            // serializer. The 2 is the element count; index 0 is password and index 1 is token.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.ConfirmPasswordResetBody", serializer, 2);
            // false marks each element as required, so a payload missing either key fails in the
            // masked constructor.
            desc.addElement("password", false);
            desc.addElement("token", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The same StringSerializer serves both elements, listed in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String token;
            String password;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String readPassword = null;
            // With sequential decoding, both elements are read in order and the mask is set to 3
            // directly. Otherwise the loop reads by index until -1, sets one bit per field and
            // rejects any other index with UnknownFieldException.
            if (input.decodeSequentially()) {
                password = input.decodeStringElement(desc, 0);
                token = input.decodeStringElement(desc, 1);
                i = 3;
            } else {
                String readToken = null;
                boolean reading = true;
                i = 0;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            readPassword = input.decodeStringElement(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            readToken = input.decodeStringElement(desc, 1);
                            i |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                // In the loop path, a field that never arrived stays null here. The mask passed on
                // then lacks its bit, so the constructor throws instead of storing the null.
                password = readPassword;
                token = readToken;
            }
            input.endStructure(desc);
            return new ConfirmPasswordResetBody(i, password, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            ConfirmPasswordResetBody confirmPasswordResetBody = (ConfirmPasswordResetBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(confirmPasswordResetBody, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Both strings are written in descriptor order on the encoder obtained through
            // TypeUtilsKt.requireSubtype, and then the structure is closed.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, confirmPasswordResetBody.password);
            output.encodeStringElement(desc, 1, confirmPasswordResetBody.token);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
