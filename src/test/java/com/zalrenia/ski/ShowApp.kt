package com.zalrenia.ski

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start outside the tests (surefire's patterns skip the name): the stand-in backend
 * starts, Robolectric creates SkiApplication and MainActivity, and the texts on screen are printed and
 * the window saved as a PNG. Run: mvn -q test-compile exec:exec@show
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp-xhdpi")
class ShowApp {
    private lateinit var server: StandInServer

    @Before fun start() {
        server = HostStart.startServer()
        HostStart.installProviders(ApplicationProvider.getApplicationContext())
    }

    @After fun tearDown() { stopKoin(); server.stop() }

    @Test
    fun show() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Thirty rounds of running queued main-looper work, each followed by a 100 ms sleep, give
        // background work about three seconds of real time to post results before the screen is
        // read.
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val root = activity.window.decorView
        println("window ${root.width}x${root.height} px")
        visibleTexts(root).forEach { println("text: $it") }
        // The show.png system property overrides the output path. The default is relative to the
        // working directory, and absoluteFile makes the printed path a full one.
        val out = File(System.getProperty("show.png", "target/show/main.png")).absoluteFile
        out.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $out (${out.length()} bytes)")
    }

    /**
     * Collects texts depth-first in child order. A view that is not shown hides its whole subtree,
     * and blank or null texts are dropped.
     */
    private fun visibleTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(ShowApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            // The exit code is 0 only if the test passed and 1 otherwise, after each failure's
            // trace has gone to standard error.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
