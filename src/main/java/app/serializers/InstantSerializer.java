package app.serializers;

import dj.s_2;

import gf.i0;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import og.i_2;

import rj.j_2;

import tj.v1_2;

public final class InstantSerializer implements pj.c_2 {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final v1_2 descriptor = j_2.a("Instant", rj.d_2.i_2.a);

    @Override
    public final Object deserialize(sj.c_2 decoder) {
        i_2.f(decoder, "decoder");
        nj.c_2.a_2 companion = nj.c_2.Companion;
        String instantString = decoder.v();
        companion.getClass();
        i_2.f(instantString, "isoString");

        // A DateTimeParseException from the parse is rethrown wrapped in i0.
        try {
            int timeStart = s_2.L1(instantString, 'T', 0, true, 2);

            // When timeStart is -1, the string is parsed unchanged.
            if (timeStart != -1) {
                int pos = instantString.length() - 1;
                int offsetStart = -1;
                // Scans backwards from the last character for the last '+' or '-'. offsetStart
                // stays -1 if there is none.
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
                // The sign counts only if it lies at or after timeStart.
                boolean hasSeconds = offsetStart >= timeStart && s_2.L1(instantString, ':', offsetStart, false, 4) == -1;
                // For example, a trailing +02 becomes +02:00, the hour-and-minute form
                // OffsetDateTime.parse expects.
                if (hasSeconds) {
                    // Offset given without minutes
                    instantString += ":00";
                }
            }
            Instant instant = OffsetDateTime.parse(instantString).toInstant();
            i_2.e(instant, "parse(fixOffsetRepresent\u2026n(isoString)).toInstant()");
            return new nj.c_2(instant);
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
        nj.c_2 value = (nj.c_2) obj;
        i_2.f(encoder, "encoder");
        i_2.f(value, "value");
        // Writes the value's toString form, which deserialize must be able to read back.
        String text = value.toString();
        encoder.F(text);
    }
}
