package app.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class TimeZoneSerializer implements KSerializer {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("TimeZone",
            PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.datetime.TimeZone.Companion companion = kotlinx.datetime.TimeZone.Companion;
        String zoneString = decoder.decodeString();
        companion.getClass();
        // No exception is caught here, so anything thrown by TimeZone.Companion.of reaches the caller
        // unwrapped.
        return kotlinx.datetime.TimeZone.Companion.of(zoneString);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.datetime.TimeZone value = (kotlinx.datetime.TimeZone) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes the zone id itself, the same text deserialize receives.
        String id = value.getId();
        Intrinsics.checkNotNullExpressionValue(id, "zoneId.id");
        encoder.encodeString(id);
    }
}
