/*
 * Keeps one process-wide service client and session behind a single lock: connecting stores the
 * client and builds a session, disconnecting clears both, and prefetchUrl builds a session if
 * needed before passing it a URL.
 */
package social;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

import java.util.concurrent.locks.ReentrantLock;

public final class CustomTabsConnection extends e0.d_2 {

    /**
     * Static, so all instances and callers share the one client and session.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static e0.c_2 client;
    public static s2.g_2 session;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        og.i_2.f(componentName, "componentName");
        lock.lock();
        client = null;
        session = null;
        lock.unlock();
    }

    @Override
    public final void a(
        ComponentName componentName, e0.d_2$a client) {
        og.i_2.f(componentName, "name");
        // A RemoteException here is ignored, so the client is still stored and a session
        // attempted.
        try {
            client.a.G0();
        }
        catch (RemoteException unused) {}

        CustomTabsConnection.client = client;
        Prefetcher.ensureSession();
    }

    public static final class Prefetcher {

        // Asks the connected service to prepare the given URL, creating a session first if needed.
        public static final void prefetchUrl(Uri uri) {
            ensureSession();
            lock.lock();
            s2.g_2 currentSession = session;
            // Without a session the URL is skipped silently.
            if (currentSession != null) {
                try {
                    ((q.b_2) currentSession.b).x((q.a_2) currentSession.c, uri);
                }
                catch (RemoteException unused) {}
            }
            lock.unlock();
        }

        public static final void ensureSession() {
            lock.lock();
            // A session is built only once a client exists; while client is null it stays null and
            // the next call retries.
            if (session == null) {
                e0.c_2 customTabsClient = client;
                s2.g_2 customTabSession = null;
                if (customTabsClient != null) {
                    e0.b_2 callback = new e0.b_2();
                    try {
                        if (customTabsClient.a.G(callback)) {
                            customTabSession = new s2.g_2(customTabsClient.a, callback, customTabsClient.b);
                        }
                    }
                    catch (RemoteException unused) {}

                    // Stays null if the service refuses or throws, letting a later call try again.
                    session = customTabSession;
                }
            }
            lock.unlock();
        }

    }
}
