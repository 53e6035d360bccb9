package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.gsonfire.ClassConfig;
import io.gsonfire.gson.EnumDefaultValueTypeAdapterFactory;
import io.gsonfire.gson.HooksTypeAdapterFactory;
import io.gsonfire.gson.SimpleIterableTypeAdapterFactory;
import io.gsonfire.gson.WrapTypeAdapterFactory;

import okio.ByteString;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.io.IOException;
import java.io.StringWriter;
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
    public Gson moshi;
    public DateAdapter dateAdapter = new DateAdapter();
    public SqlDateAdapter sqlDateAdapter = new SqlDateAdapter();
    public OffsetDateTimeAdapter offsetDateTimeAdapter = new OffsetDateTimeAdapter();
    public FormattedDateAdapter formattedDateAdapter = new FormattedDateAdapter();
    public Base64Adapter base64Adapter = new Base64Adapter();

    /**
     * A null argument cannot supply getClass(), so it is written through JsonNull.INSTANCE
     * instead of by runtime type; both paths wrap IOException in JsonIOException.
     */
    public final String toJson(Object obj) {
        String json;
        Gson moshiInstance = moshi;
        if (obj == null) {
            JsonNull nullObject = JsonNull.INSTANCE;

            StringWriter sw = new StringWriter();
            try {
                JsonWriter writer = moshiInstance.newJsonWriter(sw);
                moshiInstance.toJson(nullObject, writer);
                json = sw.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }

        } else {
            Class<?> cls = obj.getClass();

            StringWriter sw = new StringWriter();

            try {
                JsonWriter writer = moshiInstance.newJsonWriter(sw);
                moshiInstance.toJson(obj, cls, writer);
                json = sw.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }

        }

        return json;
    }

    public final class Base64Adapter extends TypeAdapter<byte[]> {
        @Override
        public byte[] read(JsonReader reader) throws IOException {
            // A NULL token is consumed and yields null; any other token is read as a
            // string.
            if (reader.peek() != JsonToken.NULL) {
                String s = reader.nextString();

                // Ignore trailing padding and whitespace
                int limit = s.length();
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
                    // 'A' to 'Z' map to 0 to 25, 'a' (97) - 71 gives 26, and '0' (48) + 4 gives
                    // 52.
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
                        continue;
                    } else {
                        invalid = true;
                        break;
                    }
                    // Older bits shift past bit 23 or out of the int, and the byte casts below
                    // read only bits 0 to 23, so only the last four characters matter.
                    word = word << 6 | bits;
                    inCount++;
                    if (inCount % 4 == 0) {
                        out[outCount++] = (byte) (word >> 16);
                        out[outCount++] = (byte) (word >> 8);
                        out[outCount++] = (byte) word;
                    }
                }

                // decoded stays null after an invalid character or a single leftover character,
                // because 6 bits cannot form a byte.
                byte[] decoded = null;
                if (!invalid) {
                    int remainder = inCount % 4;
                    if (remainder != 1) {
                        if (remainder == 2) {
                            // Two leftover characters hold 12 bits and give their top 8; for "TQ",
                            // T=19 and Q=16 give word 0x4D0, and 0x4D0 << 12 >> 16 = 0x4D.
                            out[outCount++] = (byte) (word << 12 >> 16);
                        } else if (remainder == 3) {
                            // Three leftover characters hold 18 bits; shifting by 6 makes 24 bits,
                            // and the top two bytes are kept.
                            int shifted = word << 6;
                            out[outCount++] = (byte) (shifted >> 16);
                            out[outCount++] = (byte) (shifted >> 8);
                        }
                        // The array is trimmed only when whitespace or a short tail made capacity
                        // too large.
                        decoded = outCount == capacity ? out : Arrays.copyOf(out, outCount);
                    }
                }

                ByteString byteString = decoded != null ? ByteString.of(decoded) : null;
                return byteString.toByteArray();
            } else {
                reader.nextNull();
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, byte[] value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                // The wrapper gets its own copy of value rather than the caller's array.
                byte[] copy = Arrays.copyOf(value, value.length);
                writer.value(ByteString.of(copy).base64());
            }
        }
    }

    public final class FormattedDateAdapter extends TypeAdapter<LocalDate> {

        public DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;

        @Override
        public LocalDate read(JsonReader reader) throws IOException {
            if (reader.peek() != JsonToken.NULL) {
                String s = reader.nextString();
                java.util.Objects.requireNonNull(formatter, "formatter");
                return (LocalDate) formatter.parse(s, LocalDate.FROM);
            } else {
                reader.nextNull();
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, LocalDate value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(formatter.format(value));
            }
        }
    }

    public static final class OffsetDateTimeAdapter extends TypeAdapter<OffsetDateTime> {

        public DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

        @Override
        public OffsetDateTime read(JsonReader reader) throws IOException {
            if (reader.peek() != JsonToken.NULL) {
                String s = reader.nextString();

                // Normalize a zero offset without colon to the 'Z' designator
                if (s.endsWith("+0000")) {
                    s = s.substring(0, s.length() - 5) + "Z";
                }

                if (s.endsWith("+00")) {
                    s = s.substring(0, s.length() - 3) + "Z";
                }

                java.util.Objects.requireNonNull(formatter, "formatter");
                return (OffsetDateTime) formatter.parse(s, OffsetDateTime.FROM);
            } else {
                reader.nextNull();
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, OffsetDateTime value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                writer.value(formatter.format(value));
            }
        }
    }

    public static final class SqlDateAdapter extends TypeAdapter<java.sql.Date> {

        @Override
        public java.sql.Date read(JsonReader reader) throws IOException {
            if (reader.peek() != JsonToken.NULL) {
                String s = reader.nextString();

                try {
                    // The parsed java.util.Date is converted by its millisecond value, and
                    // ParseException is rethrown as JsonParseException.
                    return new java.sql.Date(ISO8601Utils.parse(s, new ParsePosition(0)).getTime());
                } catch (ParseException e) {
                    throw new JsonParseException(e);
                }

            } else {
                reader.nextNull();
                return null;
            }
        }

        @Override
        public void write(JsonWriter writer, java.sql.Date value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                // java.sql.Date.toString writes only yyyy-mm-dd, so any time of day is not
                // written.
                writer.value(value.toString());
            }
        }
    }

    public static final class DateAdapter extends TypeAdapter<Date> {
        @Override
        public Date read(JsonReader reader) throws IOException {
            try {
                if (reader.peek() != JsonToken.NULL) {
                    String s = reader.nextString();

                    try {
                        return ISO8601Utils.parse(s, new ParsePosition(0));
                    } catch (ParseException e) {
                        throw new JsonParseException(e);
                    }

                } else {
                    reader.nextNull();
                    return null;
                }
            } catch (IllegalArgumentException e) {
                throw new JsonParseException(e);
            }
        }

        @Override
        public void write(JsonWriter writer, Date value) throws IOException {
            if (value == null) {
                writer.nullValue();
            } else {
                TimeZone tz = TimeZone.getTimeZone("UTC");
                Calendar calendar = new GregorianCalendar(tz, Locale.US);
                calendar.setTime(value);


                // This is only a capacity hint: 23 characters plus 6 for "+hh:mm" or 1 for "Z". It
                // uses the raw offset, while the written offset can differ at this instant, and
                // StringBuilder grows if needed.
                int length = "yyyy-MM-ddThh:mm:ss.sss".length();

                int timeoffset = tz.getRawOffset();
                if (timeoffset != 0) {
                    length += 6;
                } else {
                    length += 1;
                }

                StringBuilder timestamp = new StringBuilder(length);

                padInt(timestamp, calendar.get(Calendar.YEAR), 4);
                timestamp.append('-');
                // Calendar.MONTH is zero-based, hence the +1.
                padInt(timestamp, calendar.get(Calendar.MONTH) + 1, 2);
                timestamp.append('-');
                padInt(timestamp, calendar.get(Calendar.DAY_OF_MONTH), 2);

                timestamp.append('T');

                padInt(timestamp, calendar.get(Calendar.HOUR_OF_DAY), 2);
                timestamp.append(':');
                padInt(timestamp, calendar.get(Calendar.MINUTE), 2);
                timestamp.append(':');
                padInt(timestamp, calendar.get(Calendar.SECOND), 2);
                timestamp.append('.');
                padInt(timestamp, calendar.get(Calendar.MILLISECOND), 3);

                int offset = tz.getOffset(calendar.getTimeInMillis());
                if (offset != 0) {
                    // The offset is in milliseconds; -19800000 gives -330 minutes, which is
                    // written as '-' then 05:30. The sign is taken from offset because hours and
                    // minutes are made absolute.
                    int offsetMinutes = offset / 60000;

                    int hours = Math.abs(offsetMinutes / 60);
                    int minutes = Math.abs(offsetMinutes % 60);

                    timestamp.append(offset >= 0 ? '+' : '-');

                    padInt(timestamp, hours, 2);
                    timestamp.append(':');
                    padInt(timestamp, minutes, 2);
                } else {
                    timestamp.append('Z');
                }

                writer.value(timestamp.toString());
            }
        }
    }

    // Writes value in decimal, left-padded with zeros to length digits.
    private static void padInt(StringBuilder buffer, int value, int length) {
        String strValue = Integer.toString(value);
        for (int i = length - strValue.length(); i > 0; i--) {
            buffer.append('0');
        }
        buffer.append(strValue);
    }

    /**
     * Field initializers run before this body, so the adapters registered below are already
     * non-null.
     */
    public JsonSerializer() {

        Map<Class<?>, ClassConfig> classAdapterMap = new HashMap<>();
        Map typeMap = new HashMap<>();
        List<Class<?>> typeAdapterClasses = new ArrayList<>();
        new ArrayList<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        Map<Class<? extends Enum>, Enum> enumUnknownNameList = new HashMap<>();
        TimeZone.getDefault();
        Collections.newSetFromMap(new ConcurrentHashMap<>());

        // The gson-fire builder setup (GsonFireBuilder.createGsonBuilder) with no configured
        // classes, then the adapters of this class.
        GsonBuilder builder = new GsonBuilder();
        for (Class<?> type : typeAdapterClasses) {
            ClassConfig typeAdapterClass = classAdapterMap.get(type);
            builder.registerTypeAdapterFactory(new HooksTypeAdapterFactory(typeAdapterClass));
        }
        for (Map.Entry<Class<? extends Enum>, Enum> entry : enumUnknownNameList.entrySet()) {
            Class type = entry.getKey();
            Enum unknownEnum = entry.getValue();
            builder.registerTypeAdapterFactory(new EnumDefaultValueTypeAdapterFactory<>(type, unknownEnum));
        }
        builder.registerTypeAdapterFactory(new SimpleIterableTypeAdapterFactory());
        builder.registerTypeAdapterFactory(new WrapTypeAdapterFactory<>(typeMap));
        builder.registerTypeAdapterFactory(JsonAdapterFactory.INSTANCE);

        builder.registerTypeAdapter(Date.class, dateAdapter);
        builder.registerTypeAdapter(java.sql.Date.class, sqlDateAdapter);
        builder.registerTypeAdapter(OffsetDateTime.class, offsetDateTimeAdapter);
        builder.registerTypeAdapter(LocalDate.class, formattedDateAdapter);
        builder.registerTypeAdapter(byte[].class, base64Adapter);

        // Assigned last; toJson relies on this being set.
        moshi = builder.create();
    }
}
