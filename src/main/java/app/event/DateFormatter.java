/*
 * Formats an event's start timestamp for display, either as a two-line day and short month in the
 * chosen language or as a zero-padded 24-hour time.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class DateFormatter {
    /**
     * The pattern puts the day number above the abbreviated month; for example, 7 March in English
     * gives "7\nMar".
     */
    public static final SimpleDateFormat dateFormatEn =
            new SimpleDateFormat("d\nMMM", Locale.ENGLISH);

    /**
     * Serbian in Latin script for Serbia, so month names come out in Latin letters.
     */
    public static final SimpleDateFormat dateFormatSr = new SimpleDateFormat(
            "d\nMMM",
            new Locale.Builder().setLanguage("sr").setRegion("RS").setScript("Latn").build());

    public static final String formatDate(Event event, Language language) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        Format format;
        switch (language) {
            case ENGLISH:
                format = dateFormatEn;
                break;
            case SERBIAN:
                format = dateFormatSr;
                break;
            default:
                // Unreachable for the two current constants; a Language value added without a
                // branch here makes formatDate throw.
                throw new NoWhenBranchMatchedException();
        }
        return format.format(event.startDateAndTime).toString();
    }

    public static final String formatTime(Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
        calendar.setTimeInMillis(event.startDateAndTime);
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE, read in the default time zone;
        // 9:05 pm formats as "21:05".
        int hours = calendar.get(11);
        int minutes = calendar.get(12);
        Object[] argList = new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)};
        String formatted = String.format("%02d:%02d", Arrays.copyOf(argList, argList.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return formatted;
    }
}
