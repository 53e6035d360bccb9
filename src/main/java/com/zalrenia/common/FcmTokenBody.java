/*
 * Wraps a single token string, sent under the serial name fcm_token, and converts it with
 * kotlinx.serialization. Application code uses the one-argument constructor, which refuses null.
 * The nested $serializer, reached through the companion, decodes the element together with a
 * one-bit presence mask and passes both to the masked constructor, which throws if the element
 * never arrived. Encoding writes the single element and closes the structure.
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
public final class FcmTokenBody {
    public static final FcmTokenBodyCompanion Companion = new FcmTokenBodyCompanion();
    public final String fcmToken;

    /**
     * Bit 0 records that fcm_token was decoded. An input object without it leaves i = 0, and 0 & 1
     * = 0, so throwMissingFieldException names the element from the descriptor.
     */
    public FcmTokenBody(int i, String fcmToken) {
        if (1 == (i & 1)) {
            this.fcmToken = fcmToken;
            return;
        }
        $serializer.INSTANCE.getClass();
        PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.descriptor);
        throw null;
    }

    public FcmTokenBody(String fcmToken) {
        // checkNotNullParameter throws NullPointerException for a null token, so objects built
        // here always carry a non-null fcmToken.
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        this.fcmToken = fcmToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FcmTokenBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, ((FcmTokenBody) obj).fcmToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is just the token's hash, consistent with equals comparing only that field.
        return this.fcmToken.hashCode();
    }

    @Override
    public final String toString() {
        return ClarityUtils.appendClose(new StringBuilder("FcmTokenBody(fcmToken="), this.fcmToken, ')');
    }

    public static final class FcmTokenBodyCompanion {
        public final KSerializer<FcmTokenBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor because the descriptor holds this
            // serializer; 1 is the element count.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.FcmTokenBody", serializer, 1);
            // false makes the element required, and index 0 is the only valid index anywhere in
            // this serializer.
            desc.addElement("fcm_token", false);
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
            String fcmToken = null;
            // A sequential decoder hands over the single element directly. Otherwise the loop
            // accepts index 0, stops on -1 and throws UnknownFieldException for any other index;
            // if the key repeats, the last value read wins.
            if (sequential) {
                fcmToken = input.decodeStringElement(desc, 0);
                i = 1;
            } else {
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        fcmToken = input.decodeStringElement(desc, 0);
                        i |= 1;
                    }
                }
            }
            input.endStructure(desc);
            return new FcmTokenBody(i, fcmToken);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            FcmTokenBody fcmTokenBody = (FcmTokenBody) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fcmTokenBody, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Writes the token at index 0 on the encoder from TypeUtilsKt.requireSubtype and then
            // closes the structure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, fcmTokenBody.fcmToken);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
