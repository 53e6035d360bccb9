/*
 * Holds a chat thread summary as a value with five properties (uid, title, lastMessage, timestamp,
 * messagesCount) and converts it to and from kotlinx.serialization formats through the nested
 * $serializer. Decoding collects each element it meets into a local and sets a matching bit in a
 * mask. It then calls the mask constructor, which substitutes "" or 0L for every property whose
 * bit is clear. Encoding walks the same five indices and skips values equal to those defaults
 * unless the encoder asks for them. The static block builds the descriptor whose element order
 * ties the two directions and the mask bits together.
 */
package com.zalrenia.chat.models;

import app.event.TypeUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import prefs.ConfigFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NetworkChatThread {
    /**
     * Lookup point for this type's serializer; serializer() returns the single
     * $serializer.INSTANCE.
     */
    public static final NetworkChatThreadCompanion Companion = new NetworkChatThreadCompanion();
    /**
     * uid is the only non-final property here, so it can be set after the thread is built or
     * decoded; the other four are fixed at construction.
     */
    public String uid;
    public final String title;
    public final String lastMessage;
    public final long timestamp;
    public final long messagesCount;
    
    // Used by the generated serializer; each bit of seenMask marks a decoded property, the others keep their defaults
    public NetworkChatThread(int seenMask, String uid, String title, String lastMessage, long timestamp, long messagesCount) {
        if ((seenMask & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.descriptor);
            throw null;
        }
        // Bits map to indices: 1 uid (0), 2 title (1), 4 lastMessage (2), 8 timestamp (3), 0x10
        // messagesCount (4). For example, mask 9 (1 | 8) keeps uid and timestamp, while title and
        // lastMessage become "" and messagesCount 0L.
        if ((seenMask & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seenMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.lastMessage = "";
        } else {
            this.lastMessage = lastMessage;
        }
        if ((seenMask & 8) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
        if ((seenMask & 0x10) == 0) {
            this.messagesCount = 0L;
        } else {
            this.messagesCount = messagesCount;
        }
    }
    
    /**
     * Every property starts at the value serialize omits by default, so this instance encodes to
     * an empty structure under default encoder settings.
     */
    public NetworkChatThread() {
        this.uid = "";
        this.title = "";
        this.lastMessage = "";
        this.timestamp = 0L;
        this.messagesCount = 0L;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkChatThread)) return false;
        
        NetworkChatThread that = (NetworkChatThread) other;
        // Compares all five properties, so two threads decoded from input that either omitted or
        // explicitly sent a default value compare equal.
        return Intrinsics.areEqual(this.uid, that.uid) &&
               Intrinsics.areEqual(this.title, that.title) &&
               Intrinsics.areEqual(this.lastMessage, that.lastMessage) &&
               this.timestamp == that.timestamp &&
               this.messagesCount == that.messagesCount;
    }
    
    @Override
    public final int hashCode() {
        // Combines the two long hashes and the three string hashes with multiplier 31, using the
        // same properties as equals. uid.hashCode() is called directly, so uid must stay non-null
        // if it is reassigned.
        int result = this.uid.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.lastMessage.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Long.hashCode(this.messagesCount);
        return result;
    }
    
    @Override
    public final String toString() {
        return "NetworkChatThread(uid=" + this.uid + 
               ", title=" + this.title + 
               ", lastMessage=" + this.lastMessage + 
               ", timestamp=" + this.timestamp + 
               ", messagesCount=" + this.messagesCount + ")";
    }
    
    /**
     * Stateless singleton that reads and writes NetworkChatThread through descriptor elements 0 to
     * 4; both directions depend on the index order fixed in the static block.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;
        
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer string_serializer = StringSerializer.INSTANCE;
            StringSerializer string_serializer1 = StringSerializer.INSTANCE;
            StringSerializer string_serializer2 = StringSerializer.INSTANCE;
            LongSerializer long_serializer = LongSerializer.INSTANCE;
            LongSerializer long_serializer1 = LongSerializer.INSTANCE;
            return new KSerializer[]{
                string_serializer,
                string_serializer1,
                string_serializer2,
                long_serializer,
                long_serializer1,
            };
        }
        
        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        
        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // Every element must be read before the matching endStructure call on this descriptor.
            CompositeDecoder dec = decoder.beginStructure(serialDescriptor);
            
            String uid;
            String title;
            String lastMessage;
            long timestamp;
            long messagesCount;
            int bitMask0;
            
            // Sequential mode means the format delivers all five elements in index order, so the
            // mask is set straight to 31 with every bit on.
            if (dec.decodeSequentially()) {
                uid = dec.decodeStringElement(serialDescriptor, 0);
                title = dec.decodeStringElement(serialDescriptor, 1);
                lastMessage = dec.decodeStringElement(serialDescriptor, 2);
                timestamp = dec.decodeLongElement(serialDescriptor, 3);
                messagesCount = dec.decodeLongElement(serialDescriptor, 4);
                bitMask0 = 31;
            } else {
                // Keyed mode starts from null or 0L placeholders. The constructor ignores them for
                // any index that never arrives, because that index's bit stays clear.
                uid = null;
                title = null;
                lastMessage = null;
                timestamp = 0L;
                messagesCount = 0L;
                bitMask0 = 0;
                boolean decoding = true;
                
                while (decoding) {
                    // -1 signals the end of the structure; any other value is the next element's
                    // index. A repeated index overwrites its local and re-sets the same bit.
                    int index = dec.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            uid = dec.decodeStringElement(serialDescriptor, 0);
                            bitMask0 |= 1;
                            break;
                        case 1:
                            title = dec.decodeStringElement(serialDescriptor, 1);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            lastMessage = dec.decodeStringElement(serialDescriptor, 2);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            timestamp = dec.decodeLongElement(serialDescriptor, 3);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            messagesCount = dec.decodeLongElement(serialDescriptor, 4);
                            bitMask0 |= 16;
                            break;
                        default:
                            // Indices beyond 4 are rejected with UnknownFieldException instead of
                            // being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            
            dec.endStructure(serialDescriptor);
            
            // For example, input with only title and messagesCount 3 gives mask 2 | 16 = 18,
            // yielding uid "", lastMessage "" and timestamp 0L.
            return new NetworkChatThread(
                bitMask0,
                uid,
                title,
                lastMessage,
                timestamp,
                messagesCount
            );
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final void serialize(Encoder encoder, Object o) {
            NetworkChatThread value = (NetworkChatThread) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // All element writes and the final endStructure go to the composite encoder that
            // TypeUtilsKt.requireSubtype returns.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDescriptor, "output", serialDescriptor, "serialDesc");
            
            // An element is written when the encoder asks for defaults or when its value differs
            // from the default. For example, a thread with only messagesCount 2 set writes just
            // index 4 under default settings.
            boolean shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.uid, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.uid);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 1);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.title);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 2);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.lastMessage, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.lastMessage);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 3);
            if (shouldEncodeElemDefault || value.timestamp != 0L) {
                output.encodeLongElement(serialDescriptor, 3, value.timestamp);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 4);
            // A count of 0L is omitted like an empty string would be; on decode, the clear 0x10
            // bit restores 0L, so round-tripping keeps equals true.
            if (shouldEncodeElemDefault || value.messagesCount != 0L) {
                output.encodeLongElement(serialDescriptor, 4, value.messagesCount);
            }
            
            output.endStructure(serialDescriptor);
        }
        
        static {
            // INSTANCE must exist before the descriptor is built, since the descriptor's
            // constructor receives it along with the full class name and 5 elements.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.zalrenia.chat.models.NetworkChatThread",
                INSTANCE,
                5
            );
            // The order of these calls sets indices 0 to 4 used by childSerializers, deserialize,
            // serialize and the mask bits. The true flag makes every element optional.
            pluginSerialDescriptor.addElement("uid", true);
            pluginSerialDescriptor.addElement("title", true);
            pluginSerialDescriptor.addElement("lastMessage", true);
            pluginSerialDescriptor.addElement("timestamp", true);
            pluginSerialDescriptor.addElement("messagesCount", true);
            descriptor = pluginSerialDescriptor;
        }
    }
    
    /**
     * Holder whose serializer() returns the shared $serializer as KSerializer<NetworkChatThread>.
     */
    public static final class NetworkChatThreadCompanion {
        public final KSerializer<NetworkChatThread> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
