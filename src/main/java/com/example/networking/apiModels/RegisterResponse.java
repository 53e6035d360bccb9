/*
 * Holds the two strings returned by a registration call and converts them to and from a structured
 * format through kotlinx.serialization. The nested $serializer writes the fields as elements 0 and
 * 1, named "access_token" and "refresh_token", and reads them back in either sequential or indexed
 * mode. While reading, it records which elements arrived in a bitmask. It hands that mask to the
 * int-taking constructor, which rejects the object unless both bits are set.
 * Companion.serializer() returns the single shared serializer instance.
 */
package com.example.networking.apiModels;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;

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

@Serializable
public final class RegisterResponse {
    public static final Companion Companion = new Companion();
    public final String accessToken;
    public final String refreshToken;

    // Общий конструктор компилятора для @Serializable
    public RegisterResponse(int seen, String accessToken, String refreshToken) {
        // Mask 3 covers bits 0 and 1. For example, seen = 1 means only access_token was read, and
        // 1 & 3 = 1 fails the check. The exception then reports the absent element using the
        // descriptor.
        if ((seen & 3) != 3) {
            // не все обязательные поля прочитаны
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.descriptor);
            throw null;
        } else {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterResponse)) return false;

        RegisterResponse that = (RegisterResponse) other;
        return Intrinsics.areEqual(this.accessToken, that.accessToken)
                && Intrinsics.areEqual(this.refreshToken, that.refreshToken);
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31 and uses the same two fields as
        // equals, so equal objects hash alike.
        return this.accessToken.hashCode() * 31 + this.refreshToken.hashCode();
    }

    @Override
    public String toString() {
        return "RegisterResponse(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ')';
    }

    // Companion: доступ к сериалайзеру
    public static final class Companion {
        /**
         * Every caller receives the same singleton, so all callers share one serializer and its
         * static descriptor.
         */
        public KSerializer<RegisterResponse> serializer() {
            return RegisterResponse.$serializer.INSTANCE;
        }
    }

    // Сгенерированный сериалайзер для RegisterResponse
    public static final class $serializer implements GeneratedSerializer {
        public static final RegisterResponse.$serializer INSTANCE = new RegisterResponse.$serializer();

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Gives one string serializer per element, in the descriptor's index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);

            String accessToken = null;
            String refreshToken = null;
            int flags = 0;

            // In sequential mode the decoder supplies elements in declaration order with none
            // skipped. Both are therefore read directly and the mask is set to 3 without
            // per-element tracking.
            if (composite.decodeSequentially()) {
                // Последовательное чтение — сразу оба поля
                accessToken = composite.decodeStringElement(desc, 0);
                refreshToken = composite.decodeStringElement(desc, 1);
                flags = 3; // оба поля заполнены
            } else {
                loop:
                while (true) {
                    // In indexed mode elements may arrive in any order, and each one ORs its own
                    // bit into flags. A repeated index overwrites the earlier value and leaves the
                    // mask unchanged. Any index other than 0, 1 or DECODE_DONE is rejected.
                    int elementIndex = composite.decodeElementIndex(desc);
                    switch (elementIndex) {
                        case CompositeDecoder.DECODE_DONE:
                            break loop;  // больше элементов нет
                        case 0:
                            accessToken = composite.decodeStringElement(desc, 0);
                            flags |= 1;  // установили первый бит
                            break;
                        case 1:
                            refreshToken = composite.decodeStringElement(desc, 1);
                            flags |= 2;  // установили второй бит
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }

            // The structure is closed before the constructor runs, so a missing field is reported
            // only after endStructure succeeds.
            composite.endStructure(desc);
            return new RegisterResponse(flags, accessToken, refreshToken);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");

            SerialDescriptor desc = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(desc);
            RegisterResponse resp = (RegisterResponse) value;

            // Writes the elements in index order, and each element's name comes from the
            // descriptor.
            composite.encodeStringElement(desc, 0, resp.accessToken);
            composite.encodeStringElement(desc, 1, resp.refreshToken);
            composite.endStructure(desc);
        }
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // Declares two elements with optional set to false, so both are required. The order of
            // the addElement calls fixes the indices 0 and 1 that serialize and deserialize use.
            PluginGeneratedSerialDescriptor tempDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.apiModels.RegisterResponse", INSTANCE, 2);
            tempDescriptor.addElement("access_token", false);
            tempDescriptor.addElement("refresh_token", false);
            descriptor = tempDescriptor;
        }
    }
}
