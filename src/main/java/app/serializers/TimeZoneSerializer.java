/*
 * Writes a kotlinx.datetime TimeZone as its java.time zone id string and reads it back through
 * TimeZone.of. It describes itself to kotlinx.serialization as a primitive string.
 */
package app.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.TimeZone;

public final class TimeZoneSerializer implements KSerializer {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TimeZone",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        TimeZone.Companion companion = TimeZone.Companion;
        String zoneString = decoder.decodeString();
        companion.getClass();
        // Unlike the sibling serializers, nothing here catches or rewraps failures, so whatever
        // TimeZone.of throws for an unknown id reaches the decoder's caller as is.
        return TimeZone.Companion.of(zoneString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimeZone value = (TimeZone) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Taking the id from the java ZoneId gives text such as UTC or a region id, which
        // TimeZone.of accepts again on decode.
        String id = ConvertersKt.toJavaZoneId(value).getId();
        Intrinsics.checkNotNullExpressionValue(id, "zoneId.id");
        encoder.encodeString(id);
    }
}
