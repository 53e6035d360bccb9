/*
 * Models a post with a uid, optional video and photo ids, a description, an owner uid and a
 * timestamp, and carries a kotlinx.serialization serializer for it. The companion hands out the
 * single $serializer. Its descriptor lists six optional elements in the order uid, videoId,
 * photoId, description, ownerUid, timestamp, and deserialize, serialize, childSerializers and the
 * bitmask constructor all rely on that same index order. Encoding skips any property still at its
 * default. Decoding records which properties it saw in a bitmask, and the bitmask constructor
 * fills the rest with those same defaults.
 */
package com.zalrenia.posts;

import app.event.TypeUtilsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import prefs.ConfigFactory;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import webview.ClarityUtils;

/**
 * Serialized through the nested $serializer, which is reached by Companion.serializer().
 */
@Serializable
public final class NetworkPost {
    public static final NetworkPostCompanion Companion = new NetworkPostCompanion();

    /**
     * Defaults shared by both constructors and by the default checks in serialize: "" for uid,
     * description and ownerUid, null for videoId and photoId, and 0 for timestamp.
     */
    public final String description;
    public final String ownerUid;
    public final String photoId;
    public final long timestamp;
    public final String uid;
    public final String videoId;

    /**
     * Builds the all-default post; serialize writes none of its properties unless the encoder asks
     * for defaults.
     */
    public NetworkPost() {
        this.uid = "";
        this.videoId = null;
        this.photoId = null;
        this.description = "";
        this.ownerUid = "";
        this.timestamp = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // All six properties take part, compared null-safely through Intrinsics.areEqual, so two
        // posts that both have a null videoId and equal other fields are equal; hashCode mixes the
        // same six fields, which keeps the two consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPost)) {
            return false;
        }
        NetworkPost networkPost = (NetworkPost) obj;
        if (!Intrinsics.areEqual(this.uid, networkPost.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, networkPost.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoId, networkPost.photoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, networkPost.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerUid, networkPost.ownerUid)) {
            return false;
        }
        return this.timestamp == networkPost.timestamp;
    }

    /**
     * Built left to right with factor 31: uid first, then videoId and photoId with null counting
     * as 0, then description and ownerUid folded in through ClarityUtils.combineHash, and
     * Long.hashCode(timestamp) added last; uid is dereferenced directly, so it must not be null,
     * and the no-arg constructor and an absent uid in decoding both give "".
     */
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        String video = this.videoId;
        int partialHash = (hashCode + (video == null ? 0 : video.hashCode())) * 31;
        String photo = this.photoId;
        return Long.hashCode(this.timestamp) + ClarityUtils.combineHash(this.ownerUid, ClarityUtils.combineHash(this.description, (partialHash + (photo != null ? photo.hashCode() : 0)) * 31, 31), 31);
    }

    /**
     * Fields appear in descriptor order and the text ends with ')'; a null videoId or photoId is
     * appended by StringBuilder as the text null, e.g. ", videoId=null, photoId=null".
     */
    public final String toString() {
        StringBuilder sb = ClarityUtils.newBuilder("NetworkPost(uid=");
        sb.append(this.uid);
        sb.append(", videoId=");
        sb.append(this.videoId);
        sb.append(", photoId=");
        sb.append(this.photoId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", ownerUid=");
        sb.append(this.ownerUid);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Entry point for callers that need the serializer; it always returns the same
     * $serializer.INSTANCE.
     */
    public static final class NetworkPostCompanion {
        public final KSerializer<NetworkPost> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; its descriptor is built once in the static block below and shared by
     * every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The 6 is the element count and must match the six addElement calls below and the
            // indices 0 to 5 used by deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.posts.NetworkPost", INSTANCE, 6);
            // The true flag marks each element optional, so an absent key is not a decoding error
            // and the bitmask constructor supplies the default instead.
            serialDescriptor.addElement("uid", true);
            serialDescriptor.addElement("videoId", true);
            serialDescriptor.addElement("photoId", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("ownerUid", true);
            serialDescriptor.addElement("timestamp", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order follows the descriptor indices; only videoId and photoId are wrapped as
            // nullable, matching the only two properties whose default is null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, LongSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // beginStructure opens the object, and endStructure after the reading must close it
            // before the post is built.
            CompositeDecoder input = decoder.beginStructure(desc);
            Object videoId;
            Object photoId;
            String ownerUid;
            String description;
            long timestamp;
            int seenFields;
            String uid;
            // Sequential decoding: every property arrives in declaration order
            if (input.decodeSequentially()) {
                uid = input.decodeStringElement(desc, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                videoId = input.decodeNullableSerializableElement(desc, 1, stringSerializer, null);
                photoId = input.decodeNullableSerializableElement(desc, 2, stringSerializer, null);
                description = input.decodeStringElement(desc, 3);
                ownerUid = input.decodeStringElement(desc, 4);
                timestamp = input.decodeLongElement(desc, 5);
                // Sequential mode reads every element exactly once, so all six presence bits are
                // set: 63 is binary 111111.
                seenFields = 63;
            } else {
                // Placeholders only: any property the loop never sees keeps its placeholder with
                // its bit clear, and the constructor replaces it with the real default.
                timestamp = 0;
                description = null;
                uid = null;
                videoId = null;
                photoId = null;
                ownerUid = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Returns the index of the next element present in the input, in any order, or
                    // -1 once the object is exhausted.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            uid = input.decodeStringElement(desc, 0);
                            // Example: input holding only uid and timestamp ends with seenFields =
                            // 1 | 32 = 33, so the constructor keeps those two and defaults
                            // videoId, photoId, description and ownerUid.
                            seenFields |= 1;
                            continue;
                        case 1:
                            // The current videoId is passed in as the previous value; a repeated
                            // videoId key is decoded again and its result replaces the local,
                            // while the bit is already set.
                            videoId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, videoId);
                            seenFields |= 2;
                            continue;
                        case 2:
                            photoId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, photoId);
                            seenFields |= 4;
                            continue;
                        case 3:
                            description = input.decodeStringElement(desc, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            ownerUid = input.decodeStringElement(desc, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            timestamp = input.decodeLongElement(desc, 5);
                            seenFields |= 32;
                            continue;
                        default:
                            // Any index outside 0 to 5 stops decoding here, before endStructure
                            // and before any post is built.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The nullable elements come back as Object and need the casts; seenFields decides
            // which arguments the constructor takes and which it replaces with defaults.
            return new NetworkPost(seenFields, uid, (String) videoId, (String) photoId, description, ownerUid, timestamp);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            NetworkPost value = (NetworkPost) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Every element below is written through this CompositeEncoder, and it is closed with
            // endStructure at the end.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            // Each element is written only when the format asks for defaults or the value differs
            // from its default (here uid != ""); the other five follow the same pattern. Example:
            // uid "p1" with all else default encodes only uid, and decoding that gives seenFields
            // 1, which restores an equal post.
            boolean writeUid = output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.uid, "");
            String uid = value.uid;
            if (writeUid) {
                output.encodeStringElement(desc, 0, uid);
            }
            // Null is videoId's default, so a null value is normally left out; only when
            // shouldEncodeElementDefault is true is an explicit null written through the nullable
            // serializer.
            boolean writeVideoId = output.shouldEncodeElementDefault(desc, 1) || value.videoId != null;
            String videoId = value.videoId;
            if (writeVideoId) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, videoId);
            }
            boolean writePhotoId = output.shouldEncodeElementDefault(desc, 2) || value.photoId != null;
            String photoId = value.photoId;
            if (writePhotoId) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, photoId);
            }
            boolean writeDescription = output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.description, "");
            String description = value.description;
            if (writeDescription) {
                output.encodeStringElement(desc, 3, description);
            }
            boolean writeOwnerUid = output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.ownerUid, "");
            String ownerUid = value.ownerUid;
            if (writeOwnerUid) {
                output.encodeStringElement(desc, 4, ownerUid);
            }
            // A timestamp of 0 counts as the default and is skipped, so a real 0 and an absent
            // timestamp decode to the same post.
            boolean writeTimestamp = output.shouldEncodeElementDefault(desc, 5) || value.timestamp != 0;
            long timestamp = value.timestamp;
            if (writeTimestamp) {
                output.encodeLongElement(desc, 5, timestamp);
            }
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // NetworkPost has no type parameters, so there are no serializers to supply for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // seenFields has bit n set when property n was present in the input
    public NetworkPost(int seenFields, String uid, String videoId, String photoId, String description, String ownerUid, long timestamp) {
        if ((seenFields & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.descriptor);
            throw null;
        }
        // Each clear bit yields the same default as the no-arg constructor; each set bit takes the
        // argument as given, including a null passed for videoId or photoId.
        if ((seenFields & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seenFields & 2) == 0) {
            this.videoId = null;
        } else {
            this.videoId = videoId;
        }
        if ((seenFields & 4) == 0) {
            this.photoId = null;
        } else {
            this.photoId = photoId;
        }
        if ((seenFields & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenFields & 16) == 0) {
            this.ownerUid = "";
        } else {
            this.ownerUid = ownerUid;
        }
        if ((seenFields & 32) == 0) {
            this.timestamp = 0L;
        } else {
            this.timestamp = timestamp;
        }
    }
}
