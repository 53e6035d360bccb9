/*
 * TagWithSelectionStatus pairs an int tag id and a name with an active flag. It crosses
 * kotlinx.serialization through the nested $serializer and Android Parcels through
 * TagWithSelectionStatusCreator and writeToParcel. Deserialization gathers tag_id, name and active
 * into locals with a three-bit presence mask, and the mask constructor rejects input that lacks
 * any of them. Both writers emit the fields in the order tag id, name, active, and the readers
 * follow that order. withActive returns a copy with only the flag replaced, and equality and
 * hashing cover all three fields.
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
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import webview.ClarityUtils;

@Serializable
public final class TagWithSelectionStatus implements Parcelable {
    public static final TagWithSelectionStatusCompanion Companion = new TagWithSelectionStatusCompanion();
    public static final Parcelable.Creator<TagWithSelectionStatus> CREATOR = new TagWithSelectionStatusCreator();
    public final boolean active;
    public final String name;
    public final int tagId;

    /**
     * Stateless serializer returned by Companion.serializer(). Descriptor indices are tag_id 0,
     * name 1 and active 2, none optional, and mask bit 1 << index marks each one as seen.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.common.TagWithSelectionStatus", INSTANCE, 3);
            generatedDescriptor.addElement("tag_id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("active", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Aligned with the descriptor indices: Int for tag_id, String for name, Boolean for
            // active.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            int tagId;
            String name;
            boolean active;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // In-order decoding reads all three elements and sets the mask to 7 (1 + 2 + 4).
            if (input.decodeSequentially()) {
                tagId = input.decodeIntElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                active = input.decodeBooleanElement(desc, 2);
                seenMask = 7;
            } else {
                name = null;
                tagId = 0;
                active = false;
                seenMask = 0;
                boolean reading = true;
                do {
                    // A -1 from decodeElementIndex ends reading, and indices above 2 raise
                    // UnknownFieldException. Example: input with only tag_id and active gives mask
                    // 5, which fails the constructor check because bit 2 for name is missing.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            tagId = input.decodeIntElement(desc, 0);
                            seenMask |= 1;
                        } else if (index == 1) {
                            name = input.decodeStringElement(desc, 1);
                            seenMask |= 2;
                        } else if (index == 2) {
                            active = input.decodeBooleanElement(desc, 2);
                            seenMask |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                } while (reading);
            }
            input.endStructure(desc);
            return new TagWithSelectionStatus(seenMask, tagId, name, active);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            TagWithSelectionStatus self = (TagWithSelectionStatus) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // All three elements are always written, because none has a default that could be
            // skipped.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeIntElement(desc, 0, self.tagId);
            output.encodeStringElement(desc, 1, self.name);
            output.encodeBooleanElement(desc, 2, self.active);
            output.endStructure(desc);
        }
    }

    public static final class TagWithSelectionStatusCompanion {
        public final KSerializer<TagWithSelectionStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class TagWithSelectionStatusCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel: the int tag id, then the string, then an int where only
            // 0 means inactive and any other value means active.
            int tagId = parcel.readInt();
            String name = parcel.readString();
            boolean active = true;
            if (parcel.readInt() == 0) {
                active = false;
            }
            return new TagWithSelectionStatus(tagId, name, active);
        }

        @Override
        public final Object[] newArray(int size) {
            return new TagWithSelectionStatus[size];
        }
    }

    /**
     * Called from deserialize with the mask built there. A mask such as 3 or 5 goes to
     * throwMissingFieldException with the expected mask 7 and the descriptor.
     */
    public TagWithSelectionStatus(int seenMask, int tagId, String name, boolean active) {
        // All three fields are required in the serialized form.
        if (7 != (seenMask & 7)) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.descriptor);
            throw null;
        }
        this.tagId = tagId;
        this.name = name;
        this.active = active;
    }

    /**
     * Direct constructor for code and parcel reads; name must be non-null, and tagId gets no range
     * check.
     */
    public TagWithSelectionStatus(int tagId, String name, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.tagId = tagId;
        this.name = name;
        this.active = active;
    }

    /**
     * Builds a fresh instance from the source's tagId and name with the new flag; the source
     * object is left unchanged.
     */
    public static TagWithSelectionStatus withActive(TagWithSelectionStatus tagWithSelectionStatus, boolean active) {
        Intrinsics.checkNotNullParameter(tagWithSelectionStatus.name, "name");
        return new TagWithSelectionStatus(tagWithSelectionStatus.tagId, tagWithSelectionStatus.name, active);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = ClarityUtils.newBuilder("TagWithSelectionStatus(tagId=");
        newBuilder.append(this.tagId);
        newBuilder.append(", name=");
        newBuilder.append(this.name);
        newBuilder.append(", active=");
        // appendClose receives the builder, the flag and the closing parenthesis, and its result
        // is the finished text.
        return ClarityUtils.appendClose(newBuilder, this.active, ')');
    }

    @Override
    public final int hashCode() {
        // Starts from tagId * 31, since Integer.hashCode returns the value itself. It then folds
        // in the name through combineHash and adds 1 for active or 0 otherwise.
        int hashCode = ClarityUtils.combineHash(this.name, Integer.hashCode(this.tagId) * 31, 31);
        return hashCode + (this.active ? 1 : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagWithSelectionStatus)) {
            return false;
        }
        TagWithSelectionStatus it = (TagWithSelectionStatus) obj;
        // The int comparison runs first, then the name with null-tolerant equality, then the flag.
        if (this.tagId != it.tagId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        return this.active == it.active;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order must mirror createFromParcel, and the flag is stored as 1 or 0.
        parcel.writeInt(this.tagId);
        parcel.writeString(this.name);
        parcel.writeInt(this.active ? 1 : 0);
    }
}
