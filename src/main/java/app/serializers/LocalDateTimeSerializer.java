/*
 * Converts kotlinx.datetime.LocalDateTime values to and from ISO-8601 text with no offset or zone.
 * Decoding parses with java.time LocalDateTime and wraps the result, turning parse failures into
 * DateTimeFormatException; encoding writes the value's string form.
 */
package app.serializers;

import kotlinx.datetime.DateTimeFormatException;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class LocalDateTimeSerializer implements KSerializer {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDateTime",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.datetime.LocalDateTime.Companion companion = kotlinx.datetime.LocalDateTime.Companion;
        String localDateTimeString = decoder.decodeString();
        companion.getClass();
        Intrinsics.checkNotNullParameter(localDateTimeString, "isoString");

        try {
            // LocalDateTime.parse uses the ISO local date-time format, so text carrying an offset
            // or zone suffix is rejected rather than converted.
            LocalDateTime localDateTime = LocalDateTime.parse(localDateTimeString);
            return new kotlinx.datetime.LocalDateTime(localDateTime);
        } catch (DateTimeParseException e) {
            // Rewrapping gives callers the same failure type as the other date-time serializers
            // here, with the java.time exception as the cause.
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type before the null checks run.
        kotlinx.datetime.LocalDateTime value = (kotlinx.datetime.LocalDateTime) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String text = value.toString();
        encoder.encodeString(text);
    }
}
