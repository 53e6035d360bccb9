/*
 * Lazily creates one shared instance that forwards main-thread posting, main-thread checks and
 * disk-IO posting to a DelegateExecutor it owns.
 */
package dispatch;

import app.codec.CommandHandler;

/**
 * A wrapper around a {@link DelegateExecutor}
 * with thread safety on instantiation
 */
public final class MainThreadExecutor extends CommandHandler {

    public static volatile MainThreadExecutor instance;
    public static final ConstructorMarker CONSTRUCTOR_MARKER = new ConstructorMarker(0);
    public DelegateExecutor executor = new DelegateExecutor();

    /**
     * The volatile field lets later callers skip the lock, and the second null check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
            return instance;
        }
    }

    public final void postToMainThread(Runnable runnable) {
        executor.runOnMainThread(runnable);
    }

    public final boolean isMainThread() {
        return executor.isMainThread();
    }

    public final void postToDiskIO(Runnable runnable) {
        executor.postToDiskIO(runnable);
    }

}
