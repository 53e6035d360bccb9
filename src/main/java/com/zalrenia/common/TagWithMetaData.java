/*
 * TagWithMetaData describes a tag with subscription state, an event count, a verification flag, a
 * details-ready flag, an optional picture URL, a type string and an optional host id. It also
 * holds a TagType, taken from serialized input when present and otherwise derived from the type
 * string by TagTypeMapping.fromTypeString. Values move through kotlinx.serialization via the
 * nested $serializer and through Android Parcels via TagWithMetaDataCreator and writeToParcel.
 * Deserialization records the elements present in a ten-bit mask, and the mask constructor demands
 * the five required ones and fills defaults for absent optional ones. Serialization leaves
 * optional elements out when they hold those same defaults, so a round trip restores them.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import android.os.Parcel;
import android.os.Parcelable;

import app.event.TypeUtilsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import tagtype.TagTypeMapping;

import webview.ClarityUtils;

@Serializable
public final class TagWithMetaData implements Parcelable {
    public static final TagWithMetaDataCompanion Companion = new TagWithMetaDataCompanion();
    public static final Parcelable.Creator<TagWithMetaData> CREATOR = new TagWithMetaDataCreator();
    public final int eventCount;
    public final long id;
    public final boolean isSubscribed;
    public final boolean isVerified;
    public final String name;
    public final String profilePicUrl;
    public final boolean tagDetailsReady;
    public final String typeString;
    /**
     * Not written to the parcel and not part of equals, hashCode or toString; it comes either from
     * the serialized tagType element or from fromTypeString(typeString).
     */
    public final TagType tagType;
    /**
     * Nullable; when host_id is absent from serialized input it becomes null, and when null it is
     * left out of serialized output unless the encoder asks for defaults.
     */
    public final Integer hostId;

    /**
     * Stateless serializer returned by Companion.serializer(). The static block numbers elements 0
     * to 9 as name, is_subscribed, event_count, id, is_verified, tag_details_ready,
     * profile_pic_url, type, host_id, tagType. The second addElement argument marks the optional
     * elements, and each index maps to mask bit 1 << index in deserialize and in the constructor.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.common.TagWithMetaData", INSTANCE, 10);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("is_subscribed", false);
            generatedDescriptor.addElement("event_count", false);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("is_verified", true);
            generatedDescriptor.addElement("tag_details_ready", true);
            generatedDescriptor.addElement("profile_pic_url", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("host_id", true);
            generatedDescriptor.addElement("tagType", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // This array is index-aligned with the descriptor: profile_pic_url (6) and host_id (8)
            // use nullable wrappers, and tagType (9) uses TagType's own serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), TagType.Companion.serializer()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String name;
            boolean isSubscribed;
            int eventCount;
            long id;
            boolean isVerified;
            boolean tagDetailsReady;
            Object profilePicUrl;
            String typeString;
            Object hostId;
            Object tagType;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In-order decoding reads every element, including the optional ones, so the mask is
            // 1023 with all ten bits set and no defaults are substituted later.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(desc, 0);
                isSubscribed = input.decodeBooleanElement(desc, 1);
                eventCount = input.decodeIntElement(desc, 2);
                id = input.decodeLongElement(desc, 3);
                isVerified = input.decodeBooleanElement(desc, 4);
                tagDetailsReady = input.decodeBooleanElement(desc, 5);
                profilePicUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                typeString = input.decodeStringElement(desc, 7);
                hostId = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, null);
                tagType = input.decodeSerializableElement(desc, 9, TagType.Companion.serializer(), null);
                seenMask = 1023;
            } else {
                name = null;
                isSubscribed = false;
                eventCount = 0;
                id = 0;
                isVerified = false;
                tagDetailsReady = false;
                profilePicUrl = null;
                typeString = null;
                hostId = null;
                tagType = null;
                seenMask = 0;
                boolean reading = true;
                // Out-of-order decoding sets bit 1 << index for each element read; -1 ends the
                // loop and any index above 9 raises UnknownFieldException. Example: input with
                // name, is_subscribed, event_count, id, profile_pic_url and type yields 1 + 2 + 4
                // + 8 + 64 + 128 = 207.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            isSubscribed = input.decodeBooleanElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            eventCount = input.decodeIntElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            id = input.decodeLongElement(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            isVerified = input.decodeBooleanElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            tagDetailsReady = input.decodeBooleanElement(desc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            // The value read so far is passed as the previous value, so a repeated
                            // element is decoded with the earlier result available; host_id and
                            // tagType do the same.
                            profilePicUrl = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, profilePicUrl);
                            seenMask |= 64;
                            break;
                        case 7:
                            typeString = input.decodeStringElement(desc, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            hostId = input.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, hostId);
                            seenMask |= 256;
                            break;
                        case 9:
                            tagType = input.decodeSerializableElement(desc, 9, TagType.Companion.serializer(), tagType);
                            seenMask |= 512;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Locals still hold null, false or zero for elements that never arrived, and the
            // constructor uses the mask to decide whether to keep them or substitute defaults; the
            // casts accept null.
            return new TagWithMetaData(seenMask, name, isSubscribed, eventCount, id, isVerified, tagDetailsReady, (String) profilePicUrl, typeString, (Integer) hostId, (TagType) tagType);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TagWithMetaData self = (TagWithMetaData) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Elements 0 to 3 and 7 are always written. Each optional element is written only when
            // the encoder asks for defaults or its value differs from the default the mask
            // constructor would restore: false, null, or the type derived from typeString.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, self.name);
            output.encodeBooleanElement(desc, 1, self.isSubscribed);
            output.encodeIntElement(desc, 2, self.eventCount);
            output.encodeLongElement(desc, 3, self.id);
            if (output.shouldEncodeElementDefault(desc, 4) || self.isVerified) {
                output.encodeBooleanElement(desc, 4, self.isVerified);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || self.tagDetailsReady) {
                output.encodeBooleanElement(desc, 5, self.tagDetailsReady);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || self.profilePicUrl != null) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, self.profilePicUrl);
            }
            output.encodeStringElement(desc, 7, self.typeString);
            if (output.shouldEncodeElementDefault(desc, 8) || self.hostId != null) {
                output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, self.hostId);
            }
            // The tag type is only written when it differs from the one derived from the type string.
            if (output.shouldEncodeElementDefault(desc, 9) || self.tagType != TagTypeMapping.fromTypeString(self.typeString)) {
                output.encodeSerializableElement(desc, 9, TagType.Companion.serializer(), self.tagType);
            }
            output.endStructure(desc);
        }
    }

    public static final class TagWithMetaDataCompanion {
        public final KSerializer<TagWithMetaData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class TagWithMetaDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // tagDetailsReady starts false and becomes true only on a nonzero int, the same
            // nonzero-means-true rule used for isSubscribed and isVerified.
            boolean tagDetailsReady = false;
            boolean isSubscribed = parcel.readInt() != 0;
            int eventCount = parcel.readInt();
            long id = parcel.readLong();
            boolean isVerified = parcel.readInt() != 0;
            if (parcel.readInt() != 0) {
                tagDetailsReady = true;
            }
            // Java evaluates these arguments left to right, so the reads run profilePicUrl,
            // typeString, the host flag, and then the host value only when the flag is nonzero,
            // matching writeToParcel. The 9-argument constructor then derives tagType, because the
            // parcel does not carry it.
            return new TagWithMetaData(name, isSubscribed, eventCount, id, isVerified, tagDetailsReady, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new TagWithMetaData[size];
        }
    }

    /**
     * Direct constructor for code, copies and parcel reads. name and typeString must be non-null,
     * and tagType is always computed from typeString, so a caller cannot supply a different one.
     */
    public TagWithMetaData(String name, boolean isSubscribed, int eventCount, long id, boolean isVerified, boolean tagDetailsReady, String profilePicUrl, String typeString, Integer hostId) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        this.name = name;
        this.isSubscribed = isSubscribed;
        this.eventCount = eventCount;
        this.id = id;
        this.isVerified = isVerified;
        this.tagDetailsReady = tagDetailsReady;
        this.profilePicUrl = profilePicUrl;
        this.typeString = typeString;
        this.hostId = hostId;
        this.tagType = TagTypeMapping.fromTypeString(typeString);
    }

    /**
     * Mask constructor called by deserialize; 143 is 1 + 2 + 4 + 8 + 128, the bits of elements 0
     * to 3 and 7. Example: mask 751, which is everything but is_verified and host_id, passes and
     * yields isVerified false and hostId null.
     */
    public TagWithMetaData(int seenMask, String name, boolean isSubscribed, int eventCount, long id, boolean isVerified, boolean tagDetailsReady, String profilePicUrl, String typeString, Integer hostId, TagType tagType) {
        // name, is_subscribed, event_count, id and type are required in the serialized form.
        if (143 != (seenMask & 143)) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 143, $serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.isSubscribed = isSubscribed;
        this.eventCount = eventCount;
        this.id = id;
        // Each optional element falls back to the default that serialize omits: bit 16 is
        // is_verified, bit 32 is tag_details_ready, bit 64 is profile_pic_url and bit 256 is
        // host_id.
        if ((seenMask & 16) == 0) {
            this.isVerified = false;
        } else {
            this.isVerified = isVerified;
        }
        if ((seenMask & 32) == 0) {
            this.tagDetailsReady = false;
        } else {
            this.tagDetailsReady = tagDetailsReady;
        }
        if ((seenMask & 64) == 0) {
            this.profilePicUrl = null;
        } else {
            this.profilePicUrl = profilePicUrl;
        }
        this.typeString = typeString;
        if ((seenMask & 256) == 0) {
            this.hostId = null;
        } else {
            this.hostId = hostId;
        }
        // With bit 512 unset, the type is derived from typeString, which matches the encoder's
        // rule of omitting tagType when it equals that derived value.
        if ((seenMask & 512) == 0) {
            this.tagType = TagTypeMapping.fromTypeString(typeString);
        } else {
            this.tagType = tagType;
        }
    }

    /**
     * Copies every field except isSubscribed through the 9-argument constructor, so tagType is
     * derived again from typeString rather than copied. A tagType that came from serialized input
     * and differed from the derived one does not carry over.
     */
    public static TagWithMetaData withSubscribed(TagWithMetaData tagWithMetaData, boolean isSubscribed) {
        Intrinsics.checkNotNullParameter(tagWithMetaData.name, "name");
        Intrinsics.checkNotNullParameter(tagWithMetaData.typeString, "typeString");
        return new TagWithMetaData(tagWithMetaData.name, isSubscribed, tagWithMetaData.eventCount, tagWithMetaData.id, tagWithMetaData.isVerified, tagWithMetaData.tagDetailsReady, tagWithMetaData.profilePicUrl, tagWithMetaData.typeString, tagWithMetaData.hostId);
    }

    @Override
    public final String toString() {
        // Prints nine fields: eventCount appears under the label "occurrence" and tagType is left
        // out.
        StringBuilder newBuilder = ClarityUtils.newBuilder("TagWithMetaData(name=");
        newBuilder.append(this.name);
        newBuilder.append(", isSubscribed=");
        newBuilder.append(this.isSubscribed);
        newBuilder.append(", occurrence=");
        newBuilder.append(this.eventCount);
        newBuilder.append(", id=");
        newBuilder.append(this.id);
        newBuilder.append(", isVerified=");
        newBuilder.append(this.isVerified);
        newBuilder.append(", tagDetailsReady=");
        newBuilder.append(this.tagDetailsReady);
        newBuilder.append(", profilePicUrl=");
        newBuilder.append(this.profilePicUrl);
        newBuilder.append(", typeString=");
        newBuilder.append(this.typeString);
        newBuilder.append(", hostId=");
        newBuilder.append(this.hostId);
        newBuilder.append(')');
        return newBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31, with false and null
        // contributing 0; tagType is excluded, consistent with equals.
        int hashCode = ((this.name.hashCode() * 31) + (this.isSubscribed ? 1 : 0)) * 31;
        hashCode = TypeUtilsKt.hashCombine(this.eventCount, hashCode, 31);
        hashCode = ClarityUtils.combineHash(this.id, hashCode, 31);
        hashCode = (hashCode + (this.isVerified ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.tagDetailsReady ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.profilePicUrl == null ? 0 : this.profilePicUrl.hashCode())) * 31;
        hashCode = ClarityUtils.combineHash(this.typeString, hashCode, 31);
        return hashCode + (this.hostId != null ? this.hostId.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagWithMetaData)) {
            return false;
        }
        TagWithMetaData it = (TagWithMetaData) obj;
        // Compares the nine fields in the same order as hashCode, using null-tolerant equality for
        // the nullable ones. tagType is not compared, so two values that differ only in it are
        // equal.
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (this.isSubscribed != it.isSubscribed) {
            return false;
        }
        if (this.eventCount != it.eventCount) {
            return false;
        }
        if (this.id != it.id) {
            return false;
        }
        if (this.isVerified != it.isVerified) {
            return false;
        }
        if (this.tagDetailsReady != it.tagDetailsReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePicUrl, it.profilePicUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeString, it.typeString)) {
            return false;
        }
        if (Intrinsics.areEqual(this.hostId, it.hostId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Write order must match TagWithMetaDataCreator.createFromParcel exactly; booleans go out
        // as 1 or 0, and tagType is not written.
        parcel.writeString(this.name);
        parcel.writeInt(this.isSubscribed ? 1 : 0);
        parcel.writeInt(this.eventCount);
        parcel.writeLong(this.id);
        parcel.writeInt(this.isVerified ? 1 : 0);
        parcel.writeInt(this.tagDetailsReady ? 1 : 0);
        parcel.writeString(this.profilePicUrl);
        parcel.writeString(this.typeString);
        Integer num = this.hostId;
        // A leading 0 marks a missing host id, a leading 1 is followed by the value.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }
}
