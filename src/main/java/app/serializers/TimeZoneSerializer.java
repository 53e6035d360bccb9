package app.serializers;

import og.i_2;

import rj.j_2;

import tj.v1_2;

public final class TimeZoneSerializer implements pj.c_2 {
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();
    public static final v1_2 descriptor = j_2.a("TimeZone",
            rj.d_2.i_2.a);

    @Override
    public final Object deserialize(sj.c_2 decoder) {
        i_2.f(decoder, "decoder");
        nj.e_2.a_2 companion = nj.e_2.Companion;
        String zoneString = decoder.v();
        companion.getClass();
        // No exception is caught here, so anything thrown by nj.e_2.a_2.b reaches the caller
        // unwrapped.
        return nj.e_2.a_2.b(zoneString);
    }

    @Override
    public final rj.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(sj.d_2 encoder, Object obj) {
        nj.e_2 value = (nj.e_2) obj;
        i_2.f(encoder, "encoder");
        i_2.f(value, "value");
        // Writes the zone id itself, the same text deserialize receives.
        String id = value.a.getId();
        i_2.e(id, "zoneId.id");
        encoder.F(id);
    }
}
