package com.zalrenia.posts;

import app.event.TypeUtilsKt;

import og.Intrinsics;
import og.h_2;

import pj.m_2;
import pj.s_2;

import prefs.ConfigFactory;

import rj.e_2;

import sj.d_2;

import tj.c1_2;
import tj.e2_2;
import tj.j0_2;
import tj.r1_2;

import util.StringOps;

import webview.ClarityUtils;

/**
 * Post record read from and written to the network. Every property has a default, so any subset of
 * them may be present in the input.
 */
@m_2
public final class NetworkPost {
    public static final NetworkPostCompanion Companion = new NetworkPostCompanion();

    public final String description;
    public final String ownerUid;
    public final String photoId;
    public final long timestamp;
    public final String uid;
    public final String videoId;

    /**
     * These defaults must match the absent-field defaults in the seenFields constructor and the
     * skip checks in serialize, or a round trip changes values.
     */
    public NetworkPost() {
        this.uid = "";
        this.videoId = null;
        this.photoId = null;
        this.description = "";
        this.ownerUid = "";
        this.timestamp = 0;
    }

    /**
     * Compares all six properties, and two null videoId or photoId values compare equal. Keep this
     * in step with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkPost)) {
            return false;
        }
        NetworkPost networkPost = (NetworkPost) obj;
        if (!Intrinsics.a(this.uid, networkPost.uid)) {
            return false;
        }
        if (!Intrinsics.a(this.videoId, networkPost.videoId)) {
            return false;
        }
        if (!Intrinsics.a(this.photoId, networkPost.photoId)) {
            return false;
        }
        if (!Intrinsics.a(this.description, networkPost.description)) {
            return false;
        }
        if (!Intrinsics.a(this.ownerUid, networkPost.ownerUid)) {
            return false;
        }
        return this.timestamp == networkPost.timestamp;
    }

    /**
     * Folds the properties with multiplier 31 in the same order equals checks them. A null videoId
     * or photoId contributes 0.
     */
    public final int hashCode() {
        int hashCode = this.uid.hashCode() * 31;
        String video = this.videoId;
        int partialHash = (hashCode + (video == null ? 0 : video.hashCode())) * 31;
        String photo = this.photoId;
        return Long.hashCode(this.timestamp) + StringOps.mixHash(this.ownerUid, StringOps.mixHash(this.description, (partialHash + (photo != null ? photo.hashCode() : 0)) * 31, 31), 31);
    }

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

    public static final class NetworkPostCompanion {
        public final pj.c_2<NetworkPost> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements j0_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final r1_2 descriptor;

        static {
            // Element indices 0 to 5 follow this order. childSerializers, both decode paths,
            // serialize and the seenFields bits all share them. Every element is registered with
            // true, matching the default each property has.
            r1_2 serialDescriptor = new r1_2("com.zalrenia.posts.NetworkPost", INSTANCE, 6);
            serialDescriptor.k("uid", true);
            serialDescriptor.k("videoId", true);
            serialDescriptor.k("photoId", true);
            serialDescriptor.k("description", true);
            serialDescriptor.k("ownerUid", true);
            serialDescriptor.k("timestamp", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final pj.c_2<?>[] childSerializers() {
            e2_2 stringSerializer = e2_2.a;
            // Entries 1 and 2 wrap the string serializer because videoId and photoId are the only
            // nullable properties.
            return new pj.c_2[]{stringSerializer, qj.a_2.a(stringSerializer), qj.a_2.a(stringSerializer), stringSerializer, stringSerializer, c1_2.a};
        }

        @Override
        public final Object deserialize(sj.c_2 decoder) {
            Intrinsics.f(decoder, "decoder");
            r1_2 desc = descriptor;
            sj.a_2 input = decoder.c(desc);
            Object videoId;
            Object photoId;
            String ownerUid;
            String description;
            long timestamp;
            int seenFields;
            String uid;
            // Sequential decoding: every property arrives in declaration order
            if (input.F()) {
                uid = input.l(desc, 0);
                e2_2 stringSerializer = e2_2.a;
                videoId = input.C(desc, 1, stringSerializer, null);
                photoId = input.C(desc, 2, stringSerializer, null);
                description = input.l(desc, 3);
                ownerUid = input.l(desc, 4);
                timestamp = input.y(desc, 5);
                // 63 has bits 0 to 5 all set, so the constructor keeps every decoded value.
                seenFields = 63;
            } else {
                timestamp = 0;
                description = null;
                uid = null;
                videoId = null;
                photoId = null;
                ownerUid = null;
                seenFields = 0;
                boolean reading = true;
                // Reads properties in whatever order they arrive, until index -1.
                while (reading) {
                    int index = input.g(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            uid = input.l(desc, 0);
                            seenFields |= 1;
                            continue;
                        case 1:
                            // The value read so far is passed in when videoId appears again.
                            videoId = input.C(desc, 1, e2_2.a, videoId);
                            seenFields |= 2;
                            continue;
                        case 2:
                            photoId = input.C(desc, 2, e2_2.a, photoId);
                            seenFields |= 4;
                            continue;
                        case 3:
                            description = input.l(desc, 3);
                            seenFields |= 8;
                            continue;
                        case 4:
                            ownerUid = input.l(desc, 4);
                            seenFields |= 16;
                            continue;
                        case 5:
                            timestamp = input.y(desc, 5);
                            seenFields |= 32;
                            continue;
                        default:
                            // Any index outside 0 to 5 aborts decoding with s_2.
                            throw new s_2(index);
                    }
                }
            }
            input.d(desc);
            // Properties missing from the input are still null or 0 here. The constructor replaces
            // them with defaults according to their unset bits.
            return new NetworkPost(seenFields, uid, (String) videoId, (String) photoId, description, ownerUid, timestamp);
        }

        @Override
        public final e_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(d_2 encoder, Object obj) {
            NetworkPost value = (NetworkPost) obj;
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            r1_2 desc = descriptor;
            sj.b_2 output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            // When output.e(desc) is true, every property is written. Otherwise a property equal
            // to its default is left out, and the reader restores it from the constructor
            // defaults.
            boolean writeUid = output.e(desc) || !Intrinsics.a(value.uid, "");
            String uid = value.uid;
            if (writeUid) {
                output.z(desc, 0, uid);
            }
            boolean writeVideoId = output.e(desc) || value.videoId != null;
            String videoId = value.videoId;
            if (writeVideoId) {
                output.E(desc, 1, e2_2.a, videoId);
            }
            boolean writePhotoId = output.e(desc) || value.photoId != null;
            String photoId = value.photoId;
            if (writePhotoId) {
                output.E(desc, 2, e2_2.a, photoId);
            }
            boolean writeDescription = output.e(desc) || !Intrinsics.a(value.description, "");
            String description = value.description;
            if (writeDescription) {
                output.z(desc, 3, description);
            }
            boolean writeOwnerUid = output.e(desc) || !Intrinsics.a(value.ownerUid, "");
            String ownerUid = value.ownerUid;
            if (writeOwnerUid) {
                output.z(desc, 4, ownerUid);
            }
            boolean writeTimestamp = output.e(desc) || value.timestamp != 0;
            long timestamp = value.timestamp;
            if (writeTimestamp) {
                output.m(desc, 5, timestamp);
            }
            output.d(desc);
        }

        @Override
        public final pj.c_2<?>[] typeParametersSerializers() {
            return ConfigFactory.EMPTY_SERIALIZERS;
        }
    }

    // seenFields has bit n set when property n was present in the input
    public NetworkPost(int seenFields, String uid, String videoId, String photoId, String description, String ownerUid, long timestamp) {
        // The required mask is 0, so no combination of present bits is rejected.
        if ((seenFields & 0) != 0) {
            $serializer.INSTANCE.getClass();
            h_2.T(seenFields, 0, $serializer.descriptor);
            throw null;
        }
        // Unset bits get the same defaults as the no-arg constructor, so uid, description and
        // ownerUid are never null because of missing input.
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
