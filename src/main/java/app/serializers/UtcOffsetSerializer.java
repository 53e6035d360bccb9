package app.serializers;

import gf.i0;

import java.time.DateTimeException;
import java.time.ZoneOffset;

import nj.f_2;

import og.i_2;

import rj.j_2;

import tj.v1_2;

public final class UtcOffsetSerializer implements pj.c_2 {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final v1_2 descriptor = j_2.a("UtcOffset",
            rj.d_2.i_2.a);

    @Override
    public final Object deserialize(sj.c_2 decoder) {
        i_2.f(decoder, "decoder");
        f_2.a_2 companion = nj.f_2.Companion;
        String offsetString = decoder.v();
        companion.getClass();
        i_2.f(offsetString, "offsetString");

        try {
            // ZoneOffset.of accepts forms such as Z, +h, +hh, +hh:mm and +hhmm, within plus or
            // minus 18 hours. Other text throws DateTimeException, which is rethrown wrapped in
            // i0.
            ZoneOffset offset = ZoneOffset.of(offsetString);
            return new nj.f_2(offset);
        } catch (DateTimeException e) {
            throw new i0(e);
        }
    }

    @Override
    public final rj.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(sj.d_2 encoder, Object obj) {
        nj.f_2 value = (nj.f_2) obj;
        i_2.f(encoder, "encoder");
        i_2.f(value, "value");
        String text = value.toString();
        encoder.F(text);
    }
}
