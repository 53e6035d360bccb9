package logging;

import android.util.Log;

/**
 * Writes informational messages to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void i(String message) {
        Log.i("Logger", message);
    }
}
