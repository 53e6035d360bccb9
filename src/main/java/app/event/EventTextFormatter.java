/*
 * Returns an event's description, or its translation when asked, with a newline appended; for
 * example, "Concert" becomes "Concert\n".
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class EventTextFormatter {
    public static final String buildText(Event event, boolean translation) {
        Intrinsics.checkNotNullParameter(event, "<this>");

        StringBuilder strBuilder = new StringBuilder();

        CharSequence text;
        // There is no fallback between the two texts: a null or empty translation gives "" even
        // when the original description is present.
        if (translation) {
            if (event.descriptionTranslation != null && event.descriptionTranslation.length() > 0) {
                text = event.descriptionTranslation;
            } else {
                return "";
            }
        } else {
            if (event.description.length() > 0) {
                text = event.description;
            } else {
                return "";
            }
        }

        String string = strBuilder.append(text).append('\n').toString();
        Intrinsics.checkNotNullExpressionValue(string, "strBuilder.toString()");
        return string;
    }
}
