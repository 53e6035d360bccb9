/*
 * Serializable tag with a name and an integer id, both optional on the wire: a missing name
 * becomes an empty string and a missing id becomes 0. The nested $serializer decodes fields in
 * sequential or indexed order, records which ones arrived in a bitmask and passes that mask to the
 * field-mask constructor, which fills in defaults for the rest. Encoding skips a field equal to
 * its default unless the format asks for defaults. Companion.serializer returns the single
 * serializer instance, and equals, hashCode and toString use both fields.
 */
package com.zalrenia.tags.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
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

import kotlin.jvm.internal.Intrinsics;

import prefs.ConfigFactory;

@Serializable
public final class NetworkTag {
    public static final Companion Companion = new Companion();
    public final String name;
    public final int id;

    /**
     * Gives the same defaults that deserialization uses for absent fields, so new NetworkTag()
     * equals a tag decoded from an empty object.
     */
    public NetworkTag() {
        name = "";
        id = 0;
    }

    public static final class $serializer implements GeneratedSerializer<NetworkTag> {
        public static final $serializer INSTANCE = new $serializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The count of 2 must match the addElement calls below; this serializer decodes and
            // encodes elements by the positions 0 and 1.
            PluginGeneratedSerialDescriptor objDescriptor = new PluginGeneratedSerialDescriptor("com.zalrenia.tags.models.NetworkTag", INSTANCE, 2);
            // The true flag marks the element as optional, which is why decoding accepts input
            // that lacks it.
            objDescriptor.addElement("name", true);
            objDescriptor.addElement("id", true);
            descriptor = objDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches the descriptor indices: index 0 is a String and index 1 an Int.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public NetworkTag deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String name;
            int id;
            // bit 0: name was read, bit 1: id was read
            int seen;
            // In sequential mode the format supplies every element in index order, so both are
            // read directly and the mask is 3, with both bits set.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(desc, 0);
                id = input.decodeIntElement(desc, 1);
                seen = 3;
            } else {
                name = null;
                boolean reading = true;
                id = 0;
                seen = 0;
                while (reading) {
                    // Indices come in input order, and -1 ends the structure. Any index other than
                    // 0 or 1 throws UnknownFieldException. If an index comes back twice, the later
                    // value overwrites the earlier one.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            name = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            id = input.decodeIntElement(desc, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Argument order is mask, id, name, unlike the descriptor's name-then-id order. For
            // example, input {"id":5} leaves seen at 2, giving name "" and id 5.
            return new NetworkTag(seen, id, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(final Encoder encoder, final NetworkTag tag) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tag, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // A field is written when the format wants defaults or the value differs from its
            // default. For example, name "" and id 7 writes only id 7, which decodes back to an
            // equal tag.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(tag.name, "")) {
                output.encodeStringElement(desc, 0, tag.name);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || tag.id != 0) {
                output.encodeIntElement(desc, 1, tag.id);
            }
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // NetworkTag has no type parameters, so it needs no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof NetworkTag)) {
            return false;
        }
        NetworkTag that = (NetworkTag) obj;
        return Intrinsics.areEqual(this.name, that.name) && this.id == that.id;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and id 5 gives 97 * 31 + 5 = 3012. Tags that are equal share
        // both fields and therefore the same hash.
        int result = name.hashCode() * 31;
        result += Integer.hashCode(id);
        return result;
    }

    public static final class Companion {
        public final KSerializer<NetworkTag> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    /**
     * Called by deserialize with the bitmask of fields that arrived; a clear bit means the field
     * was absent, so its default replaces whatever value was passed in.
     */
    public NetworkTag(final int seen, final int id, final String name) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 (value 1) covers name and bit 1 (value 2) covers id.
        if (1 == (seen & 1)) {
            this.name = name;
        } else {
            this.name = "";
        }
        if (2 != (seen & 2)) {
            this.id = 0;
        } else {
            this.id = id;
        }

    }

    @Override
    public String toString() {
        return "NetworkTag(name=" + name + ", id=" + id + ')';
    }
}
