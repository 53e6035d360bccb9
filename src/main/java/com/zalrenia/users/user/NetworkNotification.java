/*
 * Carries one notification record of five strings and a long creation timestamp, and converts it
 * to and from a kotlinx.serialization structure whose six elements are all required. Decoding
 * reads elements by index into locals and ORs one bit per element into a mask. The constructor
 * throws a missing-field error unless all six bits (63) are set. Encoding writes every element in
 * index order without skipping, and equals, hashCode and toString follow the same order from uid
 * to creationTimestamp.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import prefs.ConfigFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.event.TypeUtilsKt;
import webview.ClarityUtils;

@Serializable
public final class NetworkNotification {
    public static final NetworkNotificationCompanion Companion = new NetworkNotificationCompanion();

    public final String data;

    public final String description;

    public final String title;

    public final String type;

    public final String uid;
    /**
     * Element 5, stored as a primitive long with no null state. The 0 placeholder the unordered
     * decode starts with never reaches an instance, because a missing element leaves its bit clear
     * and the constructor throws.
     */
    public final long creationTimestamp;

    // All six elements are required; a missing one throws.
    public NetworkNotification(int seen, String uid, String description, String title, String data, String type, long creationTimestamp) {
        // 0x3F and 63 are the same six-bit mask. For example, input without "type" ends with seen
        // = 63 - 16 = 47, which fails the check.
        if (63 != (seen & 0x3F)) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.descriptor);
            throw null;
        }
        this.uid = uid;
        this.description = description;
        this.title = title;
        this.data = data;
        this.type = type;
        this.creationTimestamp = creationTimestamp;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares six slots. Each addElement call takes the next index, so the order below
            // fixes indices 0 to 5.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.users.user.NetworkNotification", $serializer, 6);
            // false marks each element as required, matching the all-bits check in the
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("uid", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("creationTimestamp", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Five String serializers for indices 0 to 4, then a Long serializer for index 5. The
            // array order must match the descriptor.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long creationTimestamp;
            String uid;
            String description;
            String title;
            String type;
            String data;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Sequential mode reads all six elements in index order and marks every bit, so the
            // required check always passes on this path.
            if (composite.decodeSequentially()) {
                uid = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                description = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                title = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                data = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                type = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                creationTimestamp = composite.decodeLongElement(pluginGeneratedSerialDescriptor, 5);
                seen = 63;
            } else {
                // Placeholders only. Any element still at its placeholder after the loop leaves
                // its bit clear, and the constructor rejects it.
                creationTimestamp = 0;
                uid = null;
                description = null;
                title = null;
                data = null;
                type = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // Returns the next element index present in the input, or -1 once the
                    // structure is exhausted.
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            uid = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            // Marks uid as read. A repeated key simply overwrites the earlier
                            // value, and the bit stays set.
                            seen |= 1;
                            break;
                        case 1:
                            description = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            title = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            data = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            type = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            creationTimestamp = composite.decodeLongElement(pluginGeneratedSerialDescriptor, 5);
                            seen |= 32;
                            break;
                        // Any index above 5 aborts decoding with an unknown-field error before
                        // endStructure is reached.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // Arguments follow the constructor order (uid, description, title, data, type,
            // timestamp), not the order in which the fields are declared.
            return new NetworkNotification(seen, uid, description, title, data, type, creationTimestamp);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            NetworkNotification networkNotification = (NetworkNotification) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(networkNotification, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder composite = TypeUtilsKt.requireSubtype(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // Writes every element unconditionally and in descriptor index order, since none of
            // them is optional.
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 0, networkNotification.uid);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 1, networkNotification.description);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 2, networkNotification.title);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 3, networkNotification.data);
            composite.encodeStringElement(pluginGeneratedSerialDescriptor, 4, networkNotification.type);
            composite.encodeLongElement(pluginGeneratedSerialDescriptor, 5, networkNotification.creationTimestamp);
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
        if (!(obj instanceof NetworkNotification)) {
            return false;
        }
        NetworkNotification networkNotification = (NetworkNotification) obj;
        // Compares the five strings with null-tolerant equality and the timestamp by value, in
        // index order.
        return Intrinsics.areEqual(this.uid, networkNotification.uid) && Intrinsics.areEqual(this.description, networkNotification.description) && Intrinsics.areEqual(this.title, networkNotification.title) && Intrinsics.areEqual(this.data, networkNotification.data) && Intrinsics.areEqual(this.type, networkNotification.type) && this.creationTimestamp == networkNotification.creationTimestamp;
    }

    @Override
    public final int hashCode() {
        // Starts from uid's hash times 31 and folds in description, title, data and type through
        // combineHash with multiplier 31. Long.hashCode of the timestamp is added last.
        return Long.hashCode(this.creationTimestamp) + ClarityUtils.combineHash(this.type, ClarityUtils.combineHash(this.data, ClarityUtils.combineHash(this.title, ClarityUtils.combineHash(this.description, this.uid.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists the six fields as name=value pairs in index order, ending with a closing
        // parenthesis.
        StringBuilder sb = ClarityUtils.newBuilder("NetworkNotification(uid=");
        sb.append(this.uid);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", creationTimestamp=");
        sb.append(this.creationTimestamp);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Holds the serializer() accessor that the static Companion field exposes, returning the
     * shared $serializer instance.
     */
    public static final class NetworkNotificationCompanion {
        public final KSerializer<NetworkNotification> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
