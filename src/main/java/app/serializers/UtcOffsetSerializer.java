/*
 * Writes a kotlinx.datetime UtcOffset as its string form and reads it back through java.time
 * ZoneOffset, describing itself as a primitive string.
 */
package app.serializers;

import kotlinx.datetime.DateTimeFormatException;

import java.time.DateTimeException;
import java.time.ZoneOffset;

import kotlinx.datetime.UtcOffset;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("UtcOffset",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        UtcOffset.Companion companion = UtcOffset.Companion;
        String offsetString = decoder.decodeString();
        companion.getClass();
        Intrinsics.checkNotNullParameter(offsetString, "offsetString");

        try {
            // ZoneOffset.of accepts Z or a signed offset such as +2, +02, +0230 or +02:30. It
            // throws DateTimeException for other text or for anything beyond plus or minus 18
            // hours.
            ZoneOffset offset = ZoneOffset.of(offsetString);
            return new UtcOffset(offset);
        } catch (DateTimeException e) {
            // Rewrapped as DateTimeFormatException so callers see the same failure type as the
            // other date-time serializers.
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UtcOffset value = (UtcOffset) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The string form is the offset id, for example +02:00 or Z, which ZoneOffset.of parses
        // back.
        String text = value.toString();
        encoder.encodeString(text);
    }
}
