/*
 * Filters log calls by a global level and sends error messages to the Android log under the tag
 * Clarity, each prefixed with the calling file and method.
 */
package clarity.core;

import android.util.Log;

import com.microsoft.clarity.models.LogLevel;

public final class ClarityLogger {
    public static LogLevel level = LogLevel.None;

    /**
     * A call passes when its level's ordinal is at or above the configured level's ordinal, so the
     * declaration order of LogLevel defines severity.
     */
    public static boolean isEnabled(LogLevel newLevel) {
        return newLevel.ordinal() >= level.ordinal();
    }

    public static String format(String msg) {
        String caller = "";
        StringBuilder result = new StringBuilder();

        // A short stack or a frame without a file name falls into the catch, which leaves the
        // prefix empty and still returns the message.
        try {
            // Prefix the message with the calling file and method
            StackTraceElement element = Thread.currentThread().getStackTrace()[5];

            String fqn = element.getFileName();

            String className = fqn.replace(".kt", "").replace(".java", "");
            caller = "[" + className + "::" + element.getMethodName() + "] ";
        } catch (Exception ignored) {
        }

        return result.append(caller).append(msg).toString();
    }

    public static void error(String message) {
        if (isEnabled(LogLevel.Error)) {
            String tag = "Clarity";
            Log.e(tag, ClarityLogger.format(message));
        }
    }

    public static void warning(String message) {
        if (isEnabled(LogLevel.Warning)) {
            ClarityLogger.format(message);
        }
    }

    public static void info(String message) {
        if (isEnabled(LogLevel.Info)) {
            ClarityLogger.format(message);
        }
    }

    public static void debug(String message) {
        if (isEnabled(LogLevel.Debug)) {
            ClarityLogger.format(message);
        }
    }
}
