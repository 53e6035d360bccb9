/*
 * Holds eleven nullable values (four integer ids and seven strings, a description, a tag name and
 * several URLs) and converts them to and from a kotlinx.serialization structure. The nested
 * $serializer builds one descriptor whose eleven optional elements fix the wire names and the
 * index order 0 to 10. deserialize, serialize and the bitmask constructor all rely on that order.
 * Decoding fills local values, sets one bit in a mask for each element it reads, and passes both
 * to the bitmask constructor, which keeps only the values whose bit is set. Encoding writes a
 * field when it is non-null or when the format asks for defaults. equals, hashCode and toString
 * walk the fields in that same order.
 */
package com.zalrenia.tags.models;

import kotlin.jvm.internal.Intrinsics;
import app.event.TypeUtilsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import prefs.ConfigFactory;

@Serializable
public final class TagVerifiedUser {
    /**
     * Static entry point whose serializer() returns the shared $serializer, which callers hand to
     * a format to encode or decode this type.
     */
    public static final TagVerifiedUserCompanion Companion = new TagVerifiedUserCompanion();

    /**
     * Element 0 on the wire, named "id". Like every field here it is null when the input leaves it
     * out or when the no-argument constructor is used.
     */
    public final Integer id;

    public final String description;

    /**
     * Declared third but encoded last, as element 10 "host_id". The descriptor, not the order of
     * the field declarations, decides where a value sits on the wire.
     */
    public final Integer hostId;

    public final String instagramUrl;

    public final String profilePicUrl;

    public final String soundcloudUrl;

    public final String tagName;

    /**
     * Element 1, written as "tag_id". The snake_case wire names come from the descriptor's
     * addElement calls, not from these field names.
     */
    public final Integer tagId;

    public final Integer userId;

    public final String websiteUrl;

    public final String facebookUrl;

    /**
     * Leaves every field null. The result equals an instance decoded from an empty object, because
     * that decode also ends with all mask bits clear and all values null.
     */
    public TagVerifiedUser() {
        this.id = null;
        this.tagId = null;
        this.userId = null;
        this.description = null;
        this.instagramUrl = null;
        this.tagName = null;
        this.websiteUrl = null;
        this.facebookUrl = null;
        this.soundcloudUrl = null;
        this.profilePicUrl = null;
        this.hostId = null;
    }

    // Bit n of seen is set when element n was read; elements that were not read stay null.
    public TagVerifiedUser(int seen, Integer id,
            Integer tagId,
            Integer userId,
            String description,
            String instagramUrl,
            String tagName,
            String websiteUrl,
            String facebookUrl,
            String soundcloudUrl,
            String profilePicUrl,
            Integer hostId) {
        if ((seen & 0) != 0) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.descriptor);
            throw null;
        }
        // Each field tests its own power-of-two bit. For example, seen = 5 (binary 101) keeps id
        // and userId and sets tagId and every later field to null, whatever values were passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.tagId = null;
        } else {
            this.tagId = tagId;
        }
        if ((seen & 4) == 0) {
            this.userId = null;
        } else {
            this.userId = userId;
        }
        if ((seen & 8) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 16) == 0) {
            this.instagramUrl = null;
        } else {
            this.instagramUrl = instagramUrl;
        }
        if ((seen & 32) == 0) {
            this.tagName = null;
        } else {
            this.tagName = tagName;
        }
        if ((seen & 64) == 0) {
            this.websiteUrl = null;
        } else {
            this.websiteUrl = websiteUrl;
        }
        if ((seen & 128) == 0) {
            this.facebookUrl = null;
        } else {
            this.facebookUrl = facebookUrl;
        }
        if ((seen & 256) == 0) {
            this.soundcloudUrl = null;
        } else {
            this.soundcloudUrl = soundcloudUrl;
        }
        if ((seen & 512) == 0) {
            this.profilePicUrl = null;
        } else {
            this.profilePicUrl = profilePicUrl;
        }
        // Bit 1024 is the highest one used. Together the eleven bits 1 through 1024 add up to
        // 2047, the mask the sequential decode path sets.
        if ((seen & 1024) == 0) {
            this.hostId = null;
        } else {
            this.hostId = hostId;
        }
    }

    /**
     * Stateless serializer reached through INSTANCE. Its static block builds the descriptor once,
     * when the class is first loaded.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares eleven slots. Each addElement call takes the next index, so reordering the
            // calls below would attach wire names to different fields and break the index switch
            // in deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.tags.models.TagVerifiedUser", $serializer, 11);
            // The true flag marks the element optional, so input that leaves it out decodes
            // without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("tag_id", true);
            pluginGeneratedSerialDescriptor.addElement("user_id", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("instagram_url", true);
            pluginGeneratedSerialDescriptor.addElement("tag_name", true);
            pluginGeneratedSerialDescriptor.addElement("website_url", true);
            pluginGeneratedSerialDescriptor.addElement("facebook_url", true);
            pluginGeneratedSerialDescriptor.addElement("soundcloud_url", true);
            pluginGeneratedSerialDescriptor.addElement("profile_pic_url", true);
            pluginGeneratedSerialDescriptor.addElement("host_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Object id;
            Object tagId;
            Object userId;
            Object description;
            Object instagramUrl;
            Object tagName;
            Object websiteUrl;
            Object facebookUrl;
            Object soundcloudUrl;
            Object profilePicUrl;
            Object hostId;
            int seen;
            // Fails at once on a null decoder, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Sequential mode: the decoder supplies every element in index order, so each is read
            // exactly once. All eleven bits are then marked, giving 2047 = 2^11 - 1.
            if (composite.decodeSequentially()) {
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                // The last argument is the previous value. It is null here because nothing has
                // been read yet.
                id = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, intSerializer, null);
                tagId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, intSerializer, null);
                userId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, intSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                description = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, null);
                instagramUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, null);
                tagName = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, null);
                websiteUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, stringSerializer, null);
                facebookUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, stringSerializer, null);
                soundcloudUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, stringSerializer, null);
                profilePicUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, stringSerializer, null);
                hostId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, intSerializer, null);
                seen = 2047;
            } else {
                // Unordered mode starts every value at null and the mask at 0. It then reads
                // whichever indices the decoder reports until the decoder signals the end.
                id = null;
                tagId = null;
                userId = null;
                description = null;
                instagramUrl = null;
                tagName = null;
                websiteUrl = null;
                facebookUrl = null;
                soundcloudUrl = null;
                profilePicUrl = null;
                hostId = null;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // Gives the index of the next element found in the input, or -1 (DECODE_DONE)
                    // when the structure has no more elements.
                    int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Passes the current value as the previous one, so a key that repeats
                            // is decoded again and the later result is kept.
                            id = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, id);
                            // Marks element 0 as read. For example, input holding only "tag_name"
                            // and "id" ends with seen = 32 | 1 = 33.
                            seen |= 1;
                            break;
                        case 1:
                            tagId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, tagId);
                            seen |= 2;
                            break;
                        case 2:
                            userId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, userId);
                            seen |= 4;
                            break;
                        case 3:
                            description = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, description);
                            seen |= 8;
                            break;
                        case 4:
                            instagramUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, instagramUrl);
                            seen |= 16;
                            break;
                        case 5:
                            tagName = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, tagName);
                            seen |= 32;
                            break;
                        case 6:
                            websiteUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, websiteUrl);
                            seen |= 64;
                            break;
                        case 7:
                            facebookUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, facebookUrl);
                            seen |= 128;
                            break;
                        case 8:
                            soundcloudUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, soundcloudUrl);
                            seen |= 256;
                            break;
                        case 9:
                            profilePicUrl = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, profilePicUrl);
                            seen |= 512;
                            break;
                        case 10:
                            hostId = composite.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, IntSerializer.INSTANCE, hostId);
                            seen |= 1024;
                            break;
                        // An index above 10 aborts the whole decode with an exception, and
                        // endStructure below is not reached.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure only after the read loop or sequential block has consumed every
            // element.
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // Narrows each Object local to its field type. The mask then decides which of these
            // values the constructor keeps.
            return new TagVerifiedUser(seen, (Integer) id, (Integer) tagId, (Integer) userId, (String) description, (String) instagramUrl, (String) tagName, (String) websiteUrl, (String) facebookUrl, (String) soundcloudUrl, (String) profilePicUrl, (Integer) hostId);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TagVerifiedUser tagVerifiedUser = (TagVerifiedUser) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tagVerifiedUser, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // The composite encoder returned here receives every element write and the closing
            // endStructure call.
            CompositeEncoder composite = TypeUtilsKt.requireSubtype(encoder, pluginGeneratedSerialDescriptor, "output", pluginGeneratedSerialDescriptor, "serialDesc");
            // A null field counts as the default. When the format does not ask for defaults, id =
            // null is left out entirely, while id = 7 is written as element 0.
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || tagVerifiedUser.id != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, IntSerializer.INSTANCE, tagVerifiedUser.id);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || tagVerifiedUser.tagId != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, tagVerifiedUser.tagId);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || tagVerifiedUser.userId != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, tagVerifiedUser.userId);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || tagVerifiedUser.description != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, tagVerifiedUser.description);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || tagVerifiedUser.instagramUrl != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, tagVerifiedUser.instagramUrl);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || tagVerifiedUser.tagName != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, tagVerifiedUser.tagName);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 6) || tagVerifiedUser.websiteUrl != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 6, StringSerializer.INSTANCE, tagVerifiedUser.websiteUrl);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 7) || tagVerifiedUser.facebookUrl != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 7, StringSerializer.INSTANCE, tagVerifiedUser.facebookUrl);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || tagVerifiedUser.soundcloudUrl != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 8, StringSerializer.INSTANCE, tagVerifiedUser.soundcloudUrl);
            }
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || tagVerifiedUser.profilePicUrl != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 9, StringSerializer.INSTANCE, tagVerifiedUser.profilePicUrl);
            }
            // Element 10 is written last even though hostId is declared third, matching its
            // descriptor index.
            if (composite.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 10) || tagVerifiedUser.hostId != null) {
                composite.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 10, IntSerializer.INSTANCE, tagVerifiedUser.hostId);
            }
            // Ends the structure after all eleven conditional writes, so the format can close the
            // object.
            composite.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Compares all eleven fields in index order with null-tolerant equality. Two instances with
     * every field null are therefore equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagVerifiedUser)) {
            return false;
        }
        TagVerifiedUser tagVerifiedUser = (TagVerifiedUser) obj;
        return Intrinsics.areEqual(this.id, tagVerifiedUser.id) && Intrinsics.areEqual(this.tagId, tagVerifiedUser.tagId) && Intrinsics.areEqual(this.userId, tagVerifiedUser.userId) && Intrinsics.areEqual(this.description, tagVerifiedUser.description) && Intrinsics.areEqual(this.instagramUrl, tagVerifiedUser.instagramUrl) && Intrinsics.areEqual(this.tagName, tagVerifiedUser.tagName) && Intrinsics.areEqual(this.websiteUrl, tagVerifiedUser.websiteUrl) && Intrinsics.areEqual(this.facebookUrl, tagVerifiedUser.facebookUrl) && Intrinsics.areEqual(this.soundcloudUrl, tagVerifiedUser.soundcloudUrl) && Intrinsics.areEqual(this.profilePicUrl, tagVerifiedUser.profilePicUrl) && Intrinsics.areEqual(this.hostId, tagVerifiedUser.hostId);
    }

    /**
     * Folds the fields in equals order with a multiplier of 31, counting null as 0. An all-null
     * instance hashes to 0; with only id = 1 set, the result is 31^10, wrapped by int overflow.
     */
    @Override
    public final int hashCode() {
        Integer id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        Integer tagId = this.tagId;
        int hashCode2 = (hashCode + (tagId == null ? 0 : tagId.hashCode())) * 31;
        Integer userId = this.userId;
        int hashCode3 = (hashCode2 + (userId == null ? 0 : userId.hashCode())) * 31;
        String description = this.description;
        int hashCode4 = (hashCode3 + (description == null ? 0 : description.hashCode())) * 31;
        String instagramUrl = this.instagramUrl;
        int hashCode5 = (hashCode4 + (instagramUrl == null ? 0 : instagramUrl.hashCode())) * 31;
        String tagName = this.tagName;
        int hashCode6 = (hashCode5 + (tagName == null ? 0 : tagName.hashCode())) * 31;
        String websiteUrl = this.websiteUrl;
        int hashCode7 = (hashCode6 + (websiteUrl == null ? 0 : websiteUrl.hashCode())) * 31;
        String facebookUrl = this.facebookUrl;
        int hashCode8 = (hashCode7 + (facebookUrl == null ? 0 : facebookUrl.hashCode())) * 31;
        String soundcloudUrl = this.soundcloudUrl;
        int hashCode9 = (hashCode8 + (soundcloudUrl == null ? 0 : soundcloudUrl.hashCode())) * 31;
        String profilePicUrl = this.profilePicUrl;
        int hashCode10 = (hashCode9 + (profilePicUrl == null ? 0 : profilePicUrl.hashCode())) * 31;
        Integer hostId = this.hostId;
        return hashCode10 + (hostId != null ? hostId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends each field as name=value in index order after the opening text given to
        // newBuilder. StringBuilder.append prints a null field as the word null.
        StringBuilder sb = ClarityUtils.newBuilder("TagVerifiedUser(id=");
        sb.append(this.id);
        sb.append(", tagId=");
        sb.append(this.tagId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", instagramUrl=");
        sb.append(this.instagramUrl);
        sb.append(", tagName=");
        sb.append(this.tagName);
        sb.append(", websiteUrl=");
        sb.append(this.websiteUrl);
        sb.append(", facebookUrl=");
        sb.append(this.facebookUrl);
        sb.append(", soundcloudUrl=");
        sb.append(this.soundcloudUrl);
        sb.append(", profilePicUrl=");
        sb.append(this.profilePicUrl);
        sb.append(", hostId=");
        sb.append(this.hostId);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Holds the serializer() accessor that the static Companion field exposes.
     */
    public static final class TagVerifiedUserCompanion {
        public final KSerializer<TagVerifiedUser> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
