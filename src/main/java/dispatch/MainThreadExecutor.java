package dispatch;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

/**
 * A wrapper around a {@link DelegateExecutor}
 * with thread safety on instantiation
 */
public final class MainThreadExecutor extends TaskExecutor {

    /**
     * Volatile ensures a thread that reads a non-null instance also sees it fully constructed.
     */
    public static volatile MainThreadExecutor instance;
    public static final Executor CONSTRUCTOR_MARKER = command -> getInstance().postToMainThread(command);
    public TaskExecutor executor = new DefaultTaskExecutor();

    /**
     * Double-checked locking: the lock-free read serves the common case. The second check under
     * the lock allows only one instance to be created.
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
        executor.postToMainThread(runnable);
    }

    public final boolean isMainThread() {
        return executor.isMainThread();
    }

    public final void executeOnDiskIO(Runnable runnable) {
        executor.executeOnDiskIO(runnable);
    }

}
