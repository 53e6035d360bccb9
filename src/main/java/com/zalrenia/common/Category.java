/*
 * Holds a category record (numeric id, name and an optional image URL) and converts it to and from
 * kotlinx.serialization formats. The nested $serializer is the single serializer instance, reached
 * through Companion.serializer(). Its static block builds a descriptor whose element order (id,
 * name, image_url) fixes the indices that childSerializers, deserialize and serialize all use.
 * Decoding collects the fields into locals plus a presence bitmask and hands both to the masked
 * constructor, which throws when any field was absent. equals, hashCode and toString cover all
 * three fields.
 */
package com.zalrenia.common;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import webview.ClarityUtils;
import app.event.TypeUtilsKt;

@Serializable
public final class Category {
    public static final CategoryCompanion Companion = new CategoryCompanion();
    public final int categoryId;
    public final String name;
    public final String imageUrl;

    /**
     * Called by deserialize, where bit 0 marks id, bit 1 marks name and bit 2 marks imageUrl as
     * read. The values are kept only when all three bits are set (7). For example, a payload
     * without image_url gives i = 3, and 3 & 7 = 3, so throwMissingFieldException reports the
     * missing element from the descriptor.
     */
    public Category(int i, int id, String name, String imageUrl) {
        if (7 == (i & 7)) {
            this.categoryId = id;
            this.name = name;
            this.imageUrl = imageUrl;
            return;
        }
        $serializer.INSTANCE.getClass();
        PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.descriptor);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        if (this.categoryId != category.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, category.name)) {
            return false;
        }
        // imageUrl may be null; Intrinsics.areEqual treats two nulls as equal and a null against a
        // non-null as different.
        if (!Intrinsics.areEqual(this.imageUrl, category.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the id times 31, then folds in name and imageUrl. A null imageUrl
        // adds 0, so hashing a category without an image does not throw.
        int hashCode = Integer.hashCode(this.categoryId) * 31;
        String name = this.name;
        int hashWith = ClarityUtils.combineHash(name, hashCode, 31);
        String imageUrl = this.imageUrl;
        return hashWith + (imageUrl == null ? 0 : imageUrl.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Category(id=");
        sb.append(this.categoryId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        return ClarityUtils.appendClose(sb, this.imageUrl, ')');
    }

    public static final class CategoryCompanion {
        public final KSerializer<Category> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // INSTANCE is assigned before the descriptor is built because the descriptor keeps a
            // reference to this serializer; 3 is the element count.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalrenia.common.Category", serializer, 3);
            // The second argument, false, marks every element as required, even the nullable
            // image_url, so its key must be present although its value may be null. The serial
            // name "id" maps to categoryId and "image_url" maps to imageUrl.
            desc.addElement("id", false);
            desc.addElement("name", false);
            desc.addElement("image_url", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must match descriptor indices 0 to 2; only the imageUrl serializer is
            // wrapped as nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder reports sequential decoding, the elements come in descriptor order
            // and all are present, so the three are read directly and the mask is set to 7 at
            // once.
            boolean sequential = input.decodeSequentially();
            String name = null;
            Object imageUrl = null;
            int id = 0;
            int i = 0;
            if (sequential) {
                id = input.decodeIntElement(desc, 0);
                name = input.decodeStringElement(desc, 1);
                imageUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                i = 7;
            } else {
                boolean reading = true;
                while (reading) {
                    // Otherwise elements are read by index in whatever order the input gives,
                    // setting each bit as its field arrives. An index of -1 ends the loop, and an
                    // index outside 0 to 2 raises UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index != -1) {
                        if (index == 0) {
                            id = input.decodeIntElement(desc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            name = input.decodeStringElement(desc, 1);
                            i |= 2;
                        } else if (index != 2) {
                            throw new UnknownFieldException(index);
                        } else {
                            // Passes the value read so far as the previous value in case image_url
                            // appears more than once.
                            imageUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, imageUrl);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // Closes the structure opened by beginStructure before the masked constructor checks
            // the bitmask.
            input.endStructure(desc);
            return new Category(i, id, name, (String) imageUrl);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            Category category = (Category) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(category, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // Writes the three elements in descriptor order on the composite encoder returned by
            // TypeUtilsKt.requireSubtype, then endStructure closes it.
            CompositeEncoder output = TypeUtilsKt.requireSubtype(encoder, desc, "output", desc, "serialDesc");
            output.encodeIntElement(desc, 0, category.categoryId);
            output.encodeStringElement(desc, 1, category.name);
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, category.imageUrl);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Category has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
