/*
 * Wraps one on/off switch for push notifications as a request body that kotlinx.serialization
 * encodes under the key enable_push_notifications. Callers create it with the boolean constructor
 * and reach the codec through Companion.serializer(), which returns the shared
 * $serializer.INSTANCE. On decode, deserialize reads the boolean and sets bit 0 of a mask when the
 * key is present, then passes both to the mask-checking constructor. Because the value is a
 * primitive, a missing key is caught by the mask rather than by an absent value: without the
 * check, the false default would pass silently.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;
import prefs.ConfigFactory;

/* class com.example.networking.NotificationToggleParamModel */
@Serializable
public final class NotificationToggleParamModel {
    public static final NotificationToggleParamModel.Companion Companion = new NotificationToggleParamModel.Companion();
    /**
     * A primitive flag, so every instance holds true or false and never null.
     */
    public final boolean enablePushNotifications;

    /**
     * Decode-path constructor: bit 0 of seen marks enable_push_notifications. For example, seen =
     * 0 gives 0 & 1 = 0, so throwMissingFieldException throws; the throw null is never reached.
     */
    public NotificationToggleParamModel(int seen, boolean enablePushNotifications) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.descriptor);
            throw null;
        }
        this.enablePushNotifications = enablePushNotifications;
    }

    public NotificationToggleParamModel(boolean enablePushNotifications) {
        this.enablePushNotifications = enablePushNotifications;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationToggleParamModel)) {
            return false;
        }
        NotificationToggleParamModel model = (NotificationToggleParamModel) o;
        // Instances are equal exactly when their flags match, so there are only two distinct
        // values.
        return enablePushNotifications == model.enablePushNotifications;
    }

    @Override
    public final int hashCode() {
        // The flag maps to 1 for true and 0 for false, consistent with equals.
        return enablePushNotifications ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The boolean is passed to appendClose together with the class-name prefix and a closing
        // parenthesis.
        return ClarityUtils.appendClose(ClarityUtils.newBuilder("NotificationToggleParamModel(enable_push_notifications="),
                enablePushNotifications, ')');
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final com.example.networking.NotificationToggleParamModel.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // The false start value is kept only when the key is absent, and in that case the mask
            // stays 0 and the constructor rejects the input.
            boolean enablePushNotifications = false;
            int mask;
            // In sequential mode the single element is read directly and the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                enablePushNotifications = beginStructure.decodeBooleanElement(descriptor, 0);
                mask = 1;
            } else {
                mask = 0;
                boolean reading = true;

                // Otherwise keys are read until decodeElementIndex returns -1. A repeated key
                // keeps the last boolean, and any index other than 0 raises UnknownFieldException.
                while(reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        enablePushNotifications = beginStructure.decodeBooleanElement(descriptor, 0);
                        mask |= 1;
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure is closed before the mask check, so input missing the key is rejected
            // only after it has been fully read.
            beginStructure.endStructure(descriptor);
            return new NotificationToggleParamModel(mask, enablePushNotifications);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            com.example.networking.NotificationToggleParamModel value = (com.example.networking.NotificationToggleParamModel)obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor descriptor = $serializer.descriptor;
            // requireSubtype supplies the composite encoder into which the flag is written at
            // index 0 before endStructure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, descriptor, "output", descriptor, "serialDesc");
            output.encodeBooleanElement(descriptor, 0, value.enablePushNotifications);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            com.example.networking.NotificationToggleParamModel.$serializer serializer = new com.example.networking.NotificationToggleParamModel.$serializer();
            INSTANCE = serializer;
            // One required element (the false flag), so the key must be present for decoding to
            // succeed.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.example.networking.NotificationToggleParamModel", serializer, 1);
            generatedDescriptor.addElement("enable_push_notifications", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<com.example.networking.NotificationToggleParamModel> serializer() {
            return com.example.networking.NotificationToggleParamModel.$serializer.INSTANCE;
        }
    }
}
