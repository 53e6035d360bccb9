package com.zalrenia.ski

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.users.UsersRepository
import backend.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Each test starts the program as its host does: Robolectric creates SkiApplication (which starts
 * Koin), the manifest's providers are created, the stand-in backend runs, and MainActivity opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h800dp")
abstract class SkiTestBase {
    protected lateinit var server: StandInServer
    protected val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before fun startHost() {
        server = HostStart.startServer()
        HostStart.installProviders(context)
    }

    /**
     * Robolectric leaves a test's activities alive; closing them ends their screens here, so work
     * still in flight (a late answer posted to the main looper, a layout pass, a static the app
     * sets while a screen is open) does not reach the next test's start.
     */
    @After fun stopHost() {
        launched.asReversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        server.stop()
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    protected fun launch(intent: Intent? = null): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
        launched += controller
        val activity = controller.setup().get()
        HostStart.waitUntil { true }
        return activity
    }

    /** Re-creates [activity] as a configuration change (turning the device) does, and returns the new one. */
    protected fun recreate(activity: MainActivity): MainActivity {
        val controller = launched.first { it.get() === activity }.recreate()
        HostStart.waitUntil { true }
        return controller.get()
    }

    protected fun waitUntil(timeoutMs: Long = 15_000, state: () -> Any? = { null }, done: () -> Boolean) =
        HostStart.waitUntil(timeoutMs, state, done)

    protected inline fun <reified T> koin(): T = GlobalContext.get().get(T::class)

    /** Logs in through the app's own repository (the UI log-in has its own test). */
    protected fun logIn(email: String = "demo@ski.example", password: String = "skiing123") {
        runBlocking { koin<UsersRepository>().loginWithEmailAndPassword(email, password) }
    }

    protected val MainActivity.navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    protected val MainActivity.currentFragment: Fragment?
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    protected fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    /** A finger's tap at ([x], [y]) inside [v], dispatched from the activity's window down. */
    protected fun MainActivity.touch(v: View, x: Float = v.width / 2f, y: Float = v.height / 2f) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0L, 0L, action, at[0] + x, at[1] + y, 0).also { dispatchTouchEvent(it) }.recycle()
        }
        waitUntil { true }
    }
}
