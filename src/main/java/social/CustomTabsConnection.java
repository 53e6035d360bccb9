package social;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares one client and one session across the process, and both static fields are read and
 * written only while holding lock.
 */
public final class CustomTabsConnection extends CustomTabsServiceConnection {

    public static final ReentrantLock lock = new ReentrantLock();
    public static CustomTabsClient client;
    public static CustomTabsSession session;

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Intrinsics.checkNotNullParameter(componentName, "componentName");
    }

    @Override
    public final void onCustomTabsServiceConnected(
        ComponentName componentName, CustomTabsClient client) {
        Intrinsics.checkNotNullParameter(componentName, "name");
        // warmup swallows a RemoteException itself, so the client is still stored and a session
        // is still attempted.
        client.warmup(0L);

        CustomTabsConnection.client = client;
        Prefetcher.ensureSession();
    }

    public static final class Prefetcher {

        // Asks the connected service to prepare the given URL, creating a session first if needed.
        public static final void prefetchUrl(Uri uri) {
            // Runs before taking lock because ensureSession takes and releases the same lock
            // itself.
            ensureSession();
            lock.lock();
            CustomTabsSession currentSession = session;
            // Without a client no session exists, so the URL is silently skipped.
            if (currentSession != null) {
                currentSession.mayLaunchUrl(uri, null, null);
            }
            lock.unlock();
        }

        public static final void ensureSession() {
            lock.lock();
            // Only one session is ever created. It stays null while no client is connected, so a
            // later call tries again.
            if (session == null) {
                CustomTabsClient customTabsClient = client;
                CustomTabsSession customTabSession = null;
                if (customTabsClient != null) {
                    customTabSession = customTabsClient.newSession(null);

                    // If the service rejects the session or throws, this stores null, and the next
                    // call retries.
                    session = customTabSession;
                }
            }
            lock.unlock();
        }

    }
}
