package logging;

/**
 * Reports logging problems on the standard error stream.
 *
 */
public final class LoggerReporter {
    /**
     * Helper for attempting to determine the caller class.
     */
    public static CallerResolver callerResolver;

    public static boolean resolverReady;

    public static final void printSlf4jMessage(final String s) {
        System.err.println("SLF4J: " + s);
    }

    /**
     * Prints the message, a fixed header line, then the throwable's stack trace, all to standard
     * error.
     */
    public static final void printException(final String message,
            final Throwable throwable) {
        System.err.println(message);
        System.err.println("Reported exception:");
        throwable.printStackTrace();
    }

    /**
     * A security manager that exposes the classes on the current call stack.
     */
    public static final class CallerResolver extends SecurityManager {
        /**
         * Widened to public so callers can read the classes on the call stack, which the
         * superclass keeps protected.
         */
        @Override
        public final Class<?>[] getClassContext() {
            return super.getClassContext();
        }
    }
}
