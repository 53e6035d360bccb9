/*
 * Tag holds a numeric id and a name, and it can travel two ways: as a kotlinx.serialization
 * structure through the nested $serializer, and as an Android Parcel through TagCreator and
 * writeToParcel. Decoding collects each field into locals and records which ones arrived in a bit
 * mask. It then hands both to the mask-checking constructor, which rejects input that lacks either
 * field. Encoding and parcel writing emit name before id, and the matching readers consume them in
 * that same order. Equality and hashing use both fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import webview.ClarityUtils;

@Serializable
public final class Tag implements Parcelable {
    public static final TagCompanion Companion = new TagCompanion();
    public static final Parcelable.Creator<Tag> CREATOR = new TagCreator();
    public final long id;
    public final String name;

    /**
     * Stateless serializer shared through INSTANCE and returned by Companion.serializer(). The
     * descriptor built in the static block fixes element 0 as "name" and element 1 as "id", and
     * every index used in deserialize, serialize and childSerializers must follow that numbering.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.common.Tag", INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("id", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries line up with descriptor indices: a String serializer for name at 0 and a
            // Long serializer for id at 1.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            long id;
            String name;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            int seenMask;
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder reads elements strictly in descriptor order, both are read directly
            // and the mask is set to 3, meaning bit 1 (name) and bit 2 (id) are both present.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(desc, 0);
                id = input.decodeLongElement(desc, 1);
                seenMask = 3;
            } else {
                int updatedMask;
                String readName = null;
                int readMask = 0;
                int reading = 1;
                long readId = 0;
                do {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop, and any index other than 0 or 1 raises UnknownFieldException.
                    // Example: input that supplies only id leaves readMask at 2, so the
                    // constructor fails on the missing name.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            readName = input.decodeStringElement(desc, 0);
                            updatedMask = readMask | 1;
                        } else if (index == 1) {
                            updatedMask = readMask | 2;
                            readId = input.decodeLongElement(desc, 1);
                        } else {
                            throw new UnknownFieldException(index);
                        }
                        readMask = updatedMask;
                    } else {
                        reading = 0;
                    }
                } while (reading != 0);
                seenMask = readMask;
                name = readName;
                id = readId;
            }
            // The structure is closed before the Tag is built, and the presence check itself
            // happens only in the mask constructor.
            input.endStructure(desc);
            return new Tag(seenMask, id, name);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Tag self = (Tag) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Both elements are always written, name at index 0 and then id at index 1, because
            // neither has a default that could be skipped.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeStringElement(desc, 0, self.name);
            output.encodeLongElement(desc, 1, self.id);
            output.endStructure(desc);
        }
    }

    public static final class TagCompanion {
        public final KSerializer<Tag> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class TagCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            // The name is read into a local first, and readLong runs inline after it, so the
            // parcel is consumed string first and then long, as writeToParcel wrote it.
            return new Tag(parcel.readLong(), name);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Tag[size];
        }
    }

    /**
     * Constructor called by deserialize, with bit 1 for name and bit 2 for id. A mask of 1 or 2
     * goes to throwMissingFieldException with the expected mask 3 and the descriptor, so the error
     * can report which element is absent.
     */
    public Tag(int seenMask, long id, String name) {
        // Both name and id are required in the serialized form.
        if (3 != (seenMask & 3)) {
            $serializer.INSTANCE.getClass();
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.descriptor);
            throw null;
        }
        this.name = name;
        this.id = id;
    }

    /**
     * Direct constructor for code and parcel reads; it rejects a null name, while id gets no range
     * check.
     */
    public Tag(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.id = id;
    }

    @Override
    public final String toString() {
        return ClarityUtils.newBuilder("Tag(name=").append(this.name).append(", id=").append(this.id).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier of 31: for name "a" (hash 97) and id 5, the result is 97 * 31
        // + 5 = 3012.
        return Long.hashCode(this.id) + (this.name.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag it = (Tag) obj;
        // Name is compared first with null-tolerant equality, then id, and both must match.
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (this.id == it.id) {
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
        // This order must mirror TagCreator.createFromParcel: the string first, then the long.
        parcel.writeString(this.name);
        parcel.writeLong(this.id);
    }
}
