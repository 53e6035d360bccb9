/*
 * Holds one chat message as a value with five properties (uid, chatThreadId, content, senderId,
 * timestamp) and converts it to and from any kotlinx.serialization format through the nested
 * $serializer. Decoding reads elements into locals, records in a bit mask which ones arrived, and
 * passes both to the mask constructor, which gives absent properties an empty string or 0L.
 * Encoding writes the properties in the same index order and leaves out any still at its default
 * unless the encoder asks for defaults. The descriptor built in the static block fixes the element
 * names and indices that both directions and the mask bits depend on.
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
public final class NetworkChatMessage {
    /**
     * Entry point a format uses to find this type's serializer; its serializer() hands back the
     * single $serializer.INSTANCE.
     */
    public static final NetworkChatMessageCompanion Companion = new NetworkChatMessageCompanion();
    public final String content;
    /**
     * Unlike content, senderId and timestamp, this and uid are not final, so callers may reassign
     * them after decoding or construction.
     */
    public String chatThreadId;
    public final String senderId;
    public final long timestamp;
    public String uid;

    // Used by the generated serializer; each bit of seenMask marks a decoded property, the others keep their defaults
    public NetworkChatMessage(int seenMask, String uid, String chatThreadId, String content, String senderId, long timestamp) {
        if ((seenMask & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.descriptor);
            throw null;
        }
        // Mask bits follow descriptor indices: 1 is uid (index 0), 2 chatThreadId, 4 content, 8
        // senderId, 0x10 timestamp. For example, mask 20 (4 | 0x10) keeps content and timestamp
        // and leaves the other three as "".
        if ((seenMask & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seenMask & 2) == 0) {
            this.chatThreadId = "";
        } else {
            this.chatThreadId = chatThreadId;
        }
        if ((seenMask & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seenMask & 8) == 0) {
            this.senderId = "";
        } else {
            this.senderId = senderId;
        }
        if ((seenMask & 0x10) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
    }
    
    /**
     * Gives every property the value that serialize treats as a default, so under default encoder
     * settings this instance encodes to an empty structure and decodes back to an equal one.
     */
    public NetworkChatMessage() {
        this.uid = "";
        this.chatThreadId = "";
        this.content = "";
        this.senderId = "";
        this.timestamp = 0L;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkChatMessage)) return false;
        
        NetworkChatMessage that = (NetworkChatMessage) other;
        // All five properties take part, so a message whose input omitted a field equals one whose
        // input sent that field's default explicitly.
        return Intrinsics.areEqual(this.uid, that.uid) &&
               Intrinsics.areEqual(this.chatThreadId, that.chatThreadId) &&
               Intrinsics.areEqual(this.content, that.content) &&
               Intrinsics.areEqual(this.senderId, that.senderId) &&
               this.timestamp == that.timestamp;
    }
    
    @Override
    public final int hashCode() {
        // Folds the string hashes and Long.hashCode(timestamp) with multiplier 31 in declaration
        // order, matching the fields compared by equals. Each string's hashCode is called
        // directly, so uid and chatThreadId must not be reassigned to null.
        int result = this.uid.hashCode();
        result = 31 * result + this.chatThreadId.hashCode();
        result = 31 * result + this.content.hashCode();
        result = 31 * result + this.senderId.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        return result;
    }
    
    @Override
    public final String toString() {
        return "NetworkChatMessage(uid=" + this.uid + 
               ", chatThreadId=" + this.chatThreadId + 
               ", content=" + this.content + 
               ", senderId=" + this.senderId + 
               ", timestamp=" + this.timestamp + ")";
    }
    
    /**
     * Stateless singleton that maps NetworkChatMessage to descriptor elements 0 through 4 and
     * back; deserialize and serialize both rely on the index order set in the static block.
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
            return new KSerializer[]{
                string_serializer,
                string_serializer1,
                string_serializer2,
                string_serializer2,
                long_serializer,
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
            // The structure opened here must be closed with endStructure on the same descriptor
            // after every element is read.
            CompositeDecoder dec = decoder.beginStructure(serialDescriptor);
            
            String uid;
            String chatThreadId;
            String content;
            String senderId;
            long timestamp;
            int bitMask0;
            
            // In sequential mode the format supplies all elements in index order, so each is read
            // directly and the mask is 31 (binary 11111), marking all five as present.
            if (dec.decodeSequentially()) {
                uid = dec.decodeStringElement(serialDescriptor, 0);
                chatThreadId = dec.decodeStringElement(serialDescriptor, 1);
                content = dec.decodeStringElement(serialDescriptor, 2);
                senderId = dec.decodeStringElement(serialDescriptor, 3);
                timestamp = dec.decodeLongElement(serialDescriptor, 4);
                bitMask0 = 31;
            } else {
                // In keyed mode the locals start as null or 0L and keep that value unless their
                // index arrives. The mask constructor replaces them with defaults whenever their
                // bit is still clear.
                uid = null;
                chatThreadId = null;
                content = null;
                senderId = null;
                timestamp = 0L;
                bitMask0 = 0;
                boolean decoding = true;
                
                while (decoding) {
                    // Returns the index of the next element in the input, or -1 once the structure
                    // ends. A repeated index overwrites the earlier value and sets the same bit
                    // again.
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
                            chatThreadId = dec.decodeStringElement(serialDescriptor, 1);
                            bitMask0 |= 2;
                            break;
                        case 2:
                            content = dec.decodeStringElement(serialDescriptor, 2);
                            bitMask0 |= 4;
                            break;
                        case 3:
                            senderId = dec.decodeStringElement(serialDescriptor, 3);
                            bitMask0 |= 8;
                            break;
                        case 4:
                            timestamp = dec.decodeLongElement(serialDescriptor, 4);
                            bitMask0 |= 16;
                            break;
                        default:
                            // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            
            dec.endStructure(serialDescriptor);
            
            // The accumulated mask decides which decoded locals the constructor keeps. For
            // example, input with only content "hi" gives mask 4, so uid, chatThreadId and
            // senderId become "" and timestamp 0L.
            return new NetworkChatMessage(
                bitMask0,
                uid,
                chatThreadId,
                content,
                senderId,
                timestamp
            );
        }
        
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        public final void serialize(Encoder encoder, Object o) {
            NetworkChatMessage value = (NetworkChatMessage) o;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // The composite encoder from TypeUtilsKt.requireSubtype receives every element write
            // and the closing endStructure.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, serialDescriptor, "output", serialDescriptor, "serialDesc");
            
            // An element is written when the encoder asks for defaults or when its value differs
            // from the default. With default settings a uid of "" is skipped, and on decode its
            // missing bit restores "".
            boolean shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.uid, "")) {
                output.encodeStringElement(serialDescriptor, 0, value.uid);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 1);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.chatThreadId, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.chatThreadId);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 2);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.content, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.content);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 3);
            if (shouldEncodeElemDefault || !Intrinsics.areEqual(value.senderId, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.senderId);
            }
            
            shouldEncodeElemDefault = output.shouldEncodeElementDefault(serialDescriptor, 4);
            // Timestamp 0L counts as the default here, matching the 0L the mask constructor
            // assigns when bit 0x10 is absent.
            if (shouldEncodeElemDefault || value.timestamp != 0L) {
                output.encodeLongElement(serialDescriptor, 4, value.timestamp);
            }
            
            output.endStructure(serialDescriptor);
        }
        
        static {
            // INSTANCE is assigned first because the descriptor's constructor takes it. The serial
            // name is the class's full name, and the element count is 5.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.zalrenia.chat.models.NetworkChatMessage",
                INSTANCE,
                5
            );
            // Elements are added in index order 0 to 4; the true flag marks each one optional, so
            // input missing any of them still decodes.
            pluginSerialDescriptor.addElement("uid", true);
            pluginSerialDescriptor.addElement("chatThreadId", true);
            pluginSerialDescriptor.addElement("content", true);
            pluginSerialDescriptor.addElement("senderId", true);
            pluginSerialDescriptor.addElement("timestamp", true);
            descriptor = pluginSerialDescriptor;
        }
    }
    
    /**
     * Holder exposing serializer(), which returns the shared $serializer instance typed as
     * KSerializer<NetworkChatMessage>.
     */
    public static final class NetworkChatMessageCompanion {
        public final KSerializer<NetworkChatMessage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
