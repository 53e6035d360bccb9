package app.serializers;

import gf.i0;

import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;

import og.i_2;

import rj.j_2;

import tj.v1_2;

/**
 * Reads and writes nj.d_2 as a plain string under the descriptor name LocalDateTime.
 */
public final class LocalDateTimeSerializer implements pj.c_2 {
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    public static final v1_2 descriptor = j_2.a("LocalDateTime",
            rj.d_2.i_2.a);

    @Override
    public final Object deserialize(sj.c_2 decoder) {
        i_2.f(decoder, "decoder");
        nj.d_2.a_2 companion = nj.d_2.Companion;
        String localDateTimeString = decoder.v();
        companion.getClass();
        i_2.f(localDateTimeString, "isoString");

        try {
            // Accepts only ISO local date-time text with no offset or zone. Anything else raises
            // DateTimeParseException, which is rethrown wrapped in i0.
            LocalDateTime localDateTime = LocalDateTime.parse(localDateTimeString);
            return new nj.d_2(localDateTime);
        } catch (DateTimeParseException e) {
            throw new i0(e);
        }
    }

    @Override
    public final rj.e_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(sj.d_2 encoder, Object obj) {
        nj.d_2 value = (nj.d_2) obj;
        i_2.f(encoder, "encoder");
        i_2.f(value, "value");
        String text = value.toString();
        encoder.F(text);
    }
}
