/*
 * Serializes objects to JSON text through an eb.j_2 instance that the constructor assembles once
 * from a builder, registering five nested adapters for Date, java.sql.Date, il.j_2, il.e_2 and
 * byte[]. toJson hands that instance either a fixed constant for null or the object with its
 * runtime class, collecting the output in a StringWriter. Each adapter reads a string unless the
 * peeked token's ordinal is 8, in which case it consumes the token with c0() and yields null. For
 * a null value, each adapter calls writer.s() instead of writing a string.
 */
package app.json;

import eb.p_2;
import eb.s_2;
import eb.y_2;

import hb.q_2;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class JsonSerializer {
    /**
     * Assigned at the end of the constructor; toJson only reads it and never rebuilds it.
     */
    public eb.j_2 moshi;
    /**
     * Field initializers run before the constructor body, so all five adapters exist by the time
     * the constructor passes them to builder.a.
     */
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public OffsetDateTimeAdapter offsetDateTimeAdapter = new OffsetDateTimeAdapter();
    public FormattedDateAdapter formattedDateAdapter = new FormattedDateAdapter();
    public Base64Adapter base64Adapter = new Base64Adapter();

    public final String toJson(Object obj) {
        String json;
        eb.j_2 moshiInstance = moshi;
        // A null argument has no class to pass, so the constant eb.q_2.z goes through g() instead
        // of h().
        if (obj == null) {
            eb.q_2 nullObject = eb.q_2.z;

            StringWriter sw = new StringWriter();
            try {
                lb.b_2 writer = moshiInstance.f(sw);
                moshiInstance.g(nullObject, writer);
                json = sw.toString();
            } catch (IOException e) {
                // IOException is checked, so it is rethrown wrapped in p_2, and toJson needs no
                // throws clause.
                throw new p_2(e);
            }

        } else {
            // h receives the runtime class, so a subclass instance is passed with its own class
            // rather than a declared type.
            Class<?> cls = obj.getClass();

            StringWriter sw = new StringWriter();

            try {
                lb.b_2 writer = moshiInstance.f(sw);
                moshiInstance.h(obj, cls, writer);
                json = sw.toString();
            } catch (IOException e) {
                throw new p_2(e);
            }

        }

        return json;
    }

    /**
     * Non-static inner class, so each instance is tied to the JsonSerializer whose field
     * initializer creates it; it decodes base64 text by hand.
     */
    public final class Base64Adapter extends y_2<byte[]> {
        @Override
        public byte[] a(lb.a_2 reader) {
            // A token whose h.b_2.d ordinal is 8 takes the else branch, which consumes it with
            // c0() and returns null without reading a string.
            if (h.b_2.d(reader.i0()) != 8) {
                String s = reader.e0();

                // Ignore trailing padding and whitespace
                int limit = s.length();
                // Scanning from the end stops at the first other char, so "QQ==\n" gives limit 2,
                // while an '=' inside the text is left for the main loop, where it counts as
                // invalid.
                while (limit > 0) {
                    char last = s.charAt(limit - 1);
                    if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                        break;
                    }
                    limit--;
                }

                // Every base64 character carries 6 bits; standard and URL-safe alphabets are both accepted
                int capacity = (int) (limit * 6L / 8L);
                byte[] out = new byte[capacity];
                int outCount = 0;
                int inCount = 0;
                int word = 0;
                boolean invalid = false;
                for (int pos = 0; pos < limit; pos++) {
                    char c = s.charAt(pos);
                    int bits;
                    // The values follow the base64 table: 'A'..'Z' give 0..25, 'a' (97) minus 71
                    // gives 26, '0' (48) plus 4 gives 52, '+' or '-' give 62, and '/' or '_' give
                    // 63.
                    if (c >= 'A' && c <= 'Z') {
                        bits = c - 65;
                    } else if (c >= 'a' && c <= 'z') {
                        bits = c - 71;
                    } else if (c >= '0' && c <= '9') {
                        bits = c + 4;
                    } else if (c == '+' || c == '-') {
                        bits = 62;
                    } else if (c == '/' || c == '_') {
                        bits = 63;
                    } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                        // Interior whitespace is skipped without advancing inCount, so
                        // line-wrapped input still decodes.
                        continue;
                    } else {
                        invalid = true;
                        break;
                    }
                    // word keeps shifting left past 32 bits and loses its old high bits. This is
                    // harmless because every byte cast below takes only the low 24 bits, which
                    // hold the latest four chars.
                    word = word << 6 | bits;
                    inCount++;
                    // Every fourth char completes 24 bits, which are written out as three bytes
                    // from the top down.
                    if (inCount % 4 == 0) {
                        out[outCount++] = (byte) (word >> 16);
                        out[outCount++] = (byte) (word >> 8);
                        out[outCount++] = (byte) word;
                    }
                }

                byte[] decoded = null;
                if (!invalid) {
                    // A remainder of 1 leaves only 6 bits, too few for a byte, so decoded stays
                    // null. A remainder of 2 leaves 12 bits and a remainder of 3 leaves 18.
                    int remainder = inCount % 4;
                    if (remainder != 1) {
                        if (remainder == 2) {
                            // The 12 bits sit at the low end of word; shifting left 12 and then
                            // right 16 keeps the top 8 of them.
                            out[outCount++] = (byte) (word << 12 >> 16);
                        } else if (remainder == 3) {
                            // Shifting 18 bits left by 6 makes them fill 24, and the next two
                            // shifts then yield two bytes. For example, values 19, 22 and 4 give
                            // word 79236, shifted 5071104, and bytes 77 and 97.
                            int shifted = word << 6;
                            out[outCount++] = (byte) (shifted >> 16);
                            out[outCount++] = (byte) (shifted >> 8);
                        }
                        // The array is copied only when fewer bytes came out than the estimate,
                        // which happens when whitespace was skipped.
                        decoded = outCount == capacity ? out : Arrays.copyOf(out, outCount);
                    }
                }

                jk.g_2 byteString = decoded != null ? new jk.g_2(decoded) : null;
                return byteString.r();
            } else {
                reader.c0();
                return null;
            }
        }

        @Override
        public void b(lb.b_2 writer, byte[] value) {
            if (value == null) {
                writer.s();
            } else {
                // The value is copied before it is wrapped in jk.g_2, and e() of that wrapper
                // supplies the string that is written.
                byte[] copy = Arrays.copyOf(value, value.length);
                writer.T(new jk.g_2(copy).e());
            }
        }
    }

    /**
     * Inner class in which a and b share the formatter field, so replacing that field changes both
     * parsing and writing.
     */
    public final class FormattedDateAdapter extends y_2<il.e_2> {

        public kl.b_2 formatter = kl.b_2.h_4;

        @Override
        public il.e_2 a(lb.a_2 reader) {
            if (h.b_2.d(reader.i0()) != 8) {
                String s = reader.e0();
                b8.a_2.z0(formatter, "formatter");
                // Parsing passes il.e_2.E to the formatter's b, and the result is cast to il.e_2.
                return (il.e_2) formatter.b(s, il.e_2.E);
            } else {
                reader.c0();
                return null;
            }
        }

        @Override
        public void b(lb.b_2 writer, il.e_2 value) {
            if (value == null) {
                writer.s();
            } else {
                writer.T(formatter.a(value));
            }
        }
    }

    /**
     * Static nested, unlike the two adapters above, so it holds no reference to the enclosing
     * serializer.
     */
    public static final class OffsetDateTimeAdapter extends y_2<il.j_2> {

        public kl.b_2 formatter = kl.b_2.i;

        @Override
        public il.j_2 a(lb.a_2 reader) {
            if (h.b_2.d(reader.i0()) != 8) {
                String s = reader.e0();

                // Normalize a zero offset without colon to the 'Z' designator
                if (s.endsWith("+0000")) {
                    s = s.substring(0, s.length() - 5) + "Z";
                }

                if (s.endsWith("+00")) {
                    s = s.substring(0, s.length() - 3) + "Z";
                }

                b8.a_2.z0(formatter, "formatter");
                return (il.j_2) formatter.b(s, il.j_2.B);
            } else {
                reader.c0();
                return null;
            }
        }

        @Override
        public void b(lb.b_2 writer, il.j_2 value) {
            if (value == null) {
                writer.s();
            } else {
                writer.T(formatter.a(value));
            }
        }
    }

    public static final class SqlDateAdapter extends y_2<java.sql.Date> {

        @Override
        public java.sql.Date a(lb.a_2 reader) {
            if (h.b_2.d(reader.i0()) != 8) {
                String s = reader.e0();

                try {
                    // Parsing starts at index 0 of s via ib.a_2.c, and the millisecond value of
                    // the resulting Date becomes the java.sql.Date. A ParseException is rethrown
                    // wrapped in s_2.
                    return new java.sql.Date(ib.a_2.c(s, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    throw new s_2(e);
                }

            } else {
                reader.c0();
                return null;
            }
        }

        @Override
        public void b(lb.b_2 writer, java.sql.Date value) {
            if (value == null) {
                writer.s();
            } else {
                // java.sql.Date.toString() gives the yyyy-mm-dd form, so no time part is written.
                writer.T(value.toString());
            }
        }
    }

    public static final class DateAdapter extends y_2<Date> {
        @Override
        public Date a(lb.a_2 reader) {
            // The outer catch also wraps IllegalArgumentException in s_2, so both kinds of parse
            // failure surface as one type.
            try {
                if (h.b_2.d(reader.i0()) != 8) {
                    String s = reader.e0();

                    try {
                        return ib.a_2.c(s, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new s_2(e);
                    }

                } else {
                    reader.c0();
                    return null;
                }
            } catch (IllegalArgumentException e) {
                throw new s_2(e);
            }
        }

        @Override
        public void b(lb.b_2 writer, Date value) {
            if (value == null) {
                writer.s();
            } else {
                // The calendar uses the zone from ib.a_2.a, so the fields read below are in that
                // zone rather than the JVM default.
                TimeZone tz = ib.a_2.a;
                Calendar calendar = new GregorianCalendar(tz, Locale.US);
                calendar.setTime(value);


                // This is only an initial StringBuilder size: the 23-char pattern plus 6 for a
                // +hh:mm suffix or 1 for Z, judged from the raw offset. The real suffix comes from
                // getOffset below, and the builder grows if the two differ.
                int length = "yyyy-MM-ddThh:mm:ss.sss".length();

                int timeoffset = tz.getRawOffset();
                if (timeoffset != 0) {
                    length += 6;
                } else {
                    length += 1;
                }

                StringBuilder timestamp = new StringBuilder(length);

                ib.a_2.b(timestamp, calendar.get(Calendar.YEAR), 4);
                timestamp.append('-');
                // Calendar.MONTH is zero-based, hence the +1.
                ib.a_2.b(timestamp, calendar.get(Calendar.MONTH) + 1, 2);
                timestamp.append('-');
                ib.a_2.b(timestamp, calendar.get(Calendar.DAY_OF_MONTH), 2);

                timestamp.append('T');

                ib.a_2.b(timestamp, calendar.get(Calendar.HOUR_OF_DAY), 2);
                timestamp.append(':');
                ib.a_2.b(timestamp, calendar.get(Calendar.MINUTE), 2);
                timestamp.append(':');
                ib.a_2.b(timestamp, calendar.get(Calendar.SECOND), 2);
                timestamp.append('.');
                ib.a_2.b(timestamp, calendar.get(Calendar.MILLISECOND), 3);

                // getOffset includes daylight saving at this instant, which getRawOffset does not.
                int offset = tz.getOffset(calendar.getTimeInMillis());
                if (offset != 0) {
                    // Example: 19800000 ms is 330 minutes, giving hours 5 and minutes 30 after
                    // '+'. For -18000000 ms, or -300 minutes, the division and remainder are
                    // negative, so abs gives 5 and 0, and the sign comes from offset instead.
                    int offsetMinutes = offset / 60000;

                    int hours = Math.abs(offsetMinutes / 60);
                    int minutes = Math.abs(offsetMinutes % 60);

                    timestamp.append(offset >= 0 ? '+' : '-');

                    ib.a_2.b(timestamp, hours, 2);
                    timestamp.append(':');
                    ib.a_2.b(timestamp, minutes, 2);
                } else {
                    timestamp.append('Z');
                }

                writer.T(timestamp.toString());
            }
        }
    }

    /**
     * Assembles moshi by collecting factories in builder.e, registering the five adapters with
     * builder.a, and handing the combined list together with the builder's fields to eb.j_2.
     */
    public JsonSerializer() {

        Map<Class<?>, pe.a_2> classAdapterMap = new HashMap<>();
        Map typeMap = new HashMap<>();
        List<Class<?>> typeAdapterClasses = new ArrayList<>();
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        Map<Class<? extends Enum>, Enum> enumUnknownNameList = new HashMap<>();
        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap<>());

        eb.k_2 builder = new eb.k_2();
        for (Class<?> type : typeAdapterClasses) {
            pe.a_2 typeAdapterClass = classAdapterMap.get(type);
            builder.e.add(new hb.d_2(1, typeAdapterClass));
        }
        for (Map.Entry<Class<? extends Enum>, Enum> entry : enumUnknownNameList.entrySet()) {
            Class type = entry.getKey();
            Enum unknownEnum = entry.getValue();
            builder.e.add(new qe.a_2<>(type, unknownEnum));
        }
        // These go in the order qe.e_2, then qe.f_2 over typeMap, then
        // JsonAdapterFactory.INSTANCE.
        builder.e.add(new qe.e_2());
        builder.e.add(new qe.f_2<>(typeMap));
        builder.e.add(JsonAdapterFactory.INSTANCE);

        builder.a(dateAdapter, Date.class);
        builder.a(sqlDateAdapter, java.sql.Date.class);
        builder.a(offsetDateTimeAdapter, il.j_2.class);
        builder.a(formattedDateAdapter, il.e_2.class);
        builder.a(base64Adapter, byte[].class);

        // The initial capacity leaves room for builder.e, builder.f and a few more, such as the up
        // to three date factories appended below.
        List factories = new ArrayList(2 + builder.e.size() + 1 + builder.f.size());
        factories.addAll(builder.e);
        // Reversing puts the last-added entries of builder.e first, so JsonAdapterFactory.INSTANCE
        // precedes qe.f_2 and qe.e_2 in factories. builder.f is reversed separately and kept after
        // all of them.
        Collections.reverse(factories);
        List addToEnd = new ArrayList(builder.f);
        Collections.reverse(addToEnd);
        factories.addAll(addToEnd);

        // The three eb.a_2 adapters, for Date, Timestamp and java.sql.Date, are appended at the
        // very end only when both g and h differ from 2.
        if (builder.g != 2 && builder.h != 2) {

            eb.a_2 dateAdapter = new eb.a_2(builder.g, builder.h, Date.class);
            eb.a_2 defaultDateTypeAdapterTimestamp = new eb.a_2(builder.g, builder.h, Timestamp.class);
            eb.a_2 defaultDateTypeAdapterSql = new eb.a_2(builder.g, builder.h, java.sql.Date.class);

            factories.add(new q_2(Date.class, dateAdapter));
            factories.add(new q_2(Timestamp.class, defaultDateTypeAdapterTimestamp));
            factories.add(new q_2(java.sql.Date.class, defaultDateTypeAdapterSql));
        }
        // This needs the finished factories list, so it must stay after every add above.
        moshi = new eb.j_2(builder.a, builder.c, builder.d, builder.i, builder.b, builder.e, builder.f, factories);
    }
}
