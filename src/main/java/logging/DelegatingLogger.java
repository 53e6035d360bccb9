package logging;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Forwards all calls to a delegate, recording them while no delegate is set.
 *
 */
public final class DelegatingLogger implements fl.b_2 {
    /**
     * Reference to a log method, if the delegate has one.
     */
    public Method logMethod;

    /**
     * Tags whether {@link #logMethod} is available.
     */
    public Boolean logMethodAvailable;

    /**
     * Direct logging delegate, if set.
     */
    public volatile fl.b_2 delegate;

    /**
     * Tells whether this instance will do nothing.
     */
    public final boolean nopMode;

    /**
     * Instance name.
     */
    public final String name;

    /**
     * Queue for logged events if {@link #delegate} is not set.
     */
    public Queue<gl.c_2> eventQueue;

    /**
     * Recorder used while no delegate is set.
     */
    public gl.a_2 fallbackDelegate;

    /**
     * Recorded calls go to the queue until a delegate is set; nopFallback makes calls do nothing
     * instead.
     */
    public DelegatingLogger(final String name,
            final LinkedBlockingQueue<gl.c_2> eventQueue,
            final boolean nopFallback) {
        super();
        this.name = name;
        this.eventQueue = eventQueue;
        nopMode = nopFallback;
    }

    /**
     * Performs the call using the current delegate.
     */
    @Override
    public final void a() {
        this.getDelegate().a();
    }

    /**
     * Performs the call using the current delegate.
     *
     * @param message
     *            String message to log.
     */
    @Override
    public final void b(final String message) {
        this.getDelegate().b(message);
    }

    /**
     * Precedence: a set delegate wins, then the no-op marker in nopMode, then a recorder over the
     * event queue.
     */
    public final fl.b_2 getDelegate() {
        if (delegate != null) {
            // Real delegate exists, use that and ignore rest.
            return delegate;
        }
        if (nopMode) {
            // No-op mode, so just use no-op instance.
            return NopMarker.INSTANCE;
        }
        // No delegate set and not no-op mode, so record all calls into the
        // event queue for now.
        if (fallbackDelegate == null) {
            // Created on first need and reused for later calls while no delegate is set.
            fallbackDelegate = new gl.a_2(this, eventQueue);
        }
        return fallbackDelegate;
    }

    /**
     * The result is cached after the first call. The delegate must already be set, because its
     * class is inspected.
     */
    public final boolean hasLogMethod() {
        if (logMethodAvailable != null) {
            return logMethodAvailable.booleanValue();
        }
        try {
            // Looks for a public log method taking a gl.b_2; its absence is cached as false.
            logMethod = delegate.getClass().getMethod("log", gl.b_2.class);
            logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException exception) {
            logMethodAvailable = Boolean.FALSE;
        }
        return logMethodAvailable.booleanValue();
    }

    @Override
    public final boolean equals(final Object instance) {
        if (this == instance) {
            return true;
        }
        // Only an exact class match and the name decide equality, which keeps it consistent with
        // hashCode.
        if (instance != null && DelegatingLogger.class == instance.getClass()) {
            DelegatingLogger parameter = (DelegatingLogger) instance;
            if (!name.equals(parameter.name)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
