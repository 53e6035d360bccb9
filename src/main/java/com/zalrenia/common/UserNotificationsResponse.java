/*
 * Carries a list of notifications together with an unread flag for kotlinx.serialization formats.
 * Both elements are required: $serializer.deserialize records which ones it read in a two-bit
 * mask, and the mask constructor throws a missing-field error unless both bits are set. serialize
 * always writes both elements, under the keys has_unread_notifications and notifications. The
 * direct constructor takes the list first and the flag second, the reverse of the mask
 * constructor.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.event.TypeUtilsKt;

import java.util.ArrayList;
import java.util.List;
import prefs.ConfigFactory;

@Serializable
public final class UserNotificationsResponse {
    public static final Companion Companion = new Companion();
    public final boolean hasUnreadNotifications;
    /**
     * hashCode calls notifications.hashCode(), so it needs this list to be non-null. The mask
     * constructor only accepts input in which the notifications element was present.
     */
    public final List<Notification> notifications;


    /**
     * Constructor for building a response in code; it does no mask check.
     */
    public UserNotificationsResponse(ArrayList notifications, boolean hasUnreadNotifications) {
        this.hasUnreadNotifications = hasUnreadNotifications;
        this.notifications = notifications;
    }

    // Both elements are required; bits 0 and 1 of seenMask must be set.
    public UserNotificationsResponse(int seenMask, boolean hasUnreadNotifications, List notifications) {
        // Example: input with only has_unread_notifications gives mask 1; 1 & 3 = 1, which is not
        // 3, so the missing-field exception reports the absent notifications element.
        if (3 != (seenMask & 3)) {
            UserNotificationsResponse.$serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, UserNotificationsResponse.$serializer.descriptor);
            throw null;
        } else {
            this.hasUnreadNotifications = hasUnreadNotifications;
            this.notifications = notifications;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserNotificationsResponse)) {
            return false;
        } else {
            UserNotificationsResponse response = (UserNotificationsResponse) other;
            // Checks the flag first, then compares list contents through List.equals.
            if (this.hasUnreadNotifications != response.hasUnreadNotifications) {
                return false;
            } else {
                return Intrinsics.areEqual(this.notifications, response.notifications);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is flag * 31 + list hash. For example, true with an empty list gives 31 + 1 =
        // 32, since an empty list hashes to 1.
        int flag = this.hasUnreadNotifications ? 1 : 0;
        int value = flag;
        if (flag != 0) {
            value = 1;
        }

        return value * 31 + this.notifications.hashCode();
    }

    @Override
    public final String toString() {
        return "UserNotificationsResponse(hasUnreadNotifications=" + this.hasUnreadNotifications + ", notifications=" + this.notifications + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final UserNotificationsResponse.$serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        public $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, new ArrayListSerializer<>(Notification.$serializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Object notifications = null;
            int seenMask = 0;
            boolean hasUnreadNotifications;
            // Sequential decoders supply both elements in order, so the mask is set to 3 directly.
            if (input.decodeSequentially()) {
                hasUnreadNotifications = input.decodeBooleanElement(desc, 0);
                notifications = input.decodeSerializableElement(desc, 1,
                        new ArrayListSerializer<>(Notification.$serializer.INSTANCE), null);
                seenMask = 3;
            } else {
                boolean reading = true;
                hasUnreadNotifications = false;

                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    // Index -1 ends the loop, and 0 and 1 set their bits; any other index throws
                    // UnknownFieldException.
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            // The earlier list is passed as the previous value in case the key
                            // repeats.
                            notifications = input.decodeSerializableElement(desc, 1,
                                    new ArrayListSerializer<>(Notification.$serializer.INSTANCE), notifications);
                            seenMask |= 2;
                        } else {
                            hasUnreadNotifications = input.decodeBooleanElement(desc, 0);
                            seenMask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            input.endStructure(desc);
            // If either element was absent, this constructor throws before any object exists.
            return new UserNotificationsResponse(seenMask, hasUnreadNotifications, (List) notifications);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            UserNotificationsResponse response = (UserNotificationsResponse) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(response, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            // There are no default checks: both required elements are always written.
            output.encodeBooleanElement(desc, 0, response.hasUnreadNotifications);
            output.encodeSerializableElement(desc, 1, new ArrayListSerializer<>(Notification.$serializer.INSTANCE),
                    response.notifications);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("com.zalrenia.common.UserNotificationsResponse", INSTANCE, 2);
            // false marks the element required. The key differs from the field name
            // hasUnreadNotifications.
            serialDescriptor.addElement("has_unread_notifications", false);
            serialDescriptor.addElement("notifications", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<UserNotificationsResponse> serializer() {
            // Returns the generated serializer directly.
            return UserNotificationsResponse.$serializer.INSTANCE;
        }
    }
}
