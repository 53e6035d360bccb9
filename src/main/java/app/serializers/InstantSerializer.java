/*
 * Converts kotlinx.datetime.Instant values to and from ISO-8601 text for kotlinx.serialization.
 * Decoding first normalizes a trailing offset written with hours only by appending minutes, then
 * parses the text with java.time OffsetDateTime and wraps the resulting java.time Instant. Parse
 * failures surface as DateTimeFormatException. Encoding writes the value's own string form, which
 * the decoder reads back.
 */
package app.serializers;

import kotlin.text.StringsKt;

import kotlinx.datetime.DateTimeFormatException;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    /**
     * Declared as a primitive string, so formats store an Instant as one text value.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.datetime.Instant.Companion companion = kotlinx.datetime.Instant.Companion;
        String instantString = decoder.decodeString();
        companion.getClass();
        Intrinsics.checkNotNullParameter(instantString, "isoString");

        try {
            // The search ignores case, so a lowercase t also marks the time part; text without a T
            // goes to the parser unchanged.
            int timeStart = StringsKt.indexOf(instantString, 'T', 0, true);

            if (timeStart != -1) {
                int pos = instantString.length() - 1;
                int offsetStart = -1;
                // Walks backward from the last character to the nearest plus or minus sign; if
                // there is none, it stops at index 0 and leaves offsetStart at -1.
                while (true) {
                    int i = pos - 1;
                    char c = instantString.charAt(pos);
                    boolean isOffsetSign = c == '+' || c == '-';
                    if (isOffsetSign) {
                        offsetStart = pos;
                        break;
                    }
                    if (i < 0) break;
                    pos = i;
                }
                // A sign before the T is a date hyphen, not an offset, so it is ignored. For text
                // ending in T10:00+02, the sign follows the T and no colon follows the sign, so
                // the text becomes T10:00+02:00.
                boolean hasSeconds = offsetStart >= timeStart && StringsKt.indexOf(instantString, ':', offsetStart, false) == -1;
                if (hasSeconds) {
                    // Offset given without minutes
                    instantString += ":00";
                }
            }
            Instant instant = OffsetDateTime.parse(instantString).toInstant();
            Intrinsics.checkNotNullExpressionValue(instant, "parse(fixOffsetRepresent\u2026n(isoString)).toInstant()");
            return new kotlinx.datetime.Instant(instant);
        } catch (DateTimeParseException e) {
            throw new DateTimeFormatException(e);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.datetime.Instant value = (kotlinx.datetime.Instant) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String text = value.toString();
        encoder.encodeString(text);
    }
}
