package com.zalrenia.ski

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import backend.StandInServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What Android does at a process start that Robolectric leaves to the caller: the content providers
 * of the merged manifest (Firebase's, Facebook's, androidx.startup's) are created before the app
 * runs (Robolectric creates them only on first use). Also starts the stand-in backend and points
 * the app's one backend setting (ski.backend.url) at it.
 */
object HostStart {
    fun startServer(): StandInServer {
        val server = StandInServer.start(0)
        System.setProperty("ski.backend.url", "http://127.0.0.1:${server.port()}")
        return server
    }

    fun installProviders(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.sortedByDescending { it.initOrder }?.forEach { provider ->
            provider.authority.split(';').forEach { context.contentResolver.acquireContentProviderClient(it)?.close() }
        }
    }

    /**
     * Runs the main looper until [done] holds (network calls run on other threads meanwhile). The
     * looper's clock moves on 50 ms a turn, so the app's delay()s and postDelayed()s come due as
     * they would on a device. [state] describes what was seen when the wait times out.
     */
    fun waitUntil(timeoutMs: Long = 15_000, state: () -> Any? = { null }, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" + (state()?.let { ": $it" } ?: "") }
            Thread.sleep(20)
        }
    }
}
