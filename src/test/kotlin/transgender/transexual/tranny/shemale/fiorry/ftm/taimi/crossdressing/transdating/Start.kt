/*
 * Starts a local backend on a free port, passes its URL to the app through the api.base.url system
 * property, then drives the splash screen under Robolectric with native graphics on a 411x891 dp
 * screen. The activity the splash starts is rebuilt from its intent by class name, so whichever
 * route the splash takes is followed. show prints the visible texts of both screens, and the
 * routed screen is drawn into a PNG. Start.main runs the class through JUnitCore and maps the
 * result to the exit code.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.splash.SplashActivity
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/** The app's start: the backend replacement on 127.0.0.1, then App and SplashActivity under Robolectric. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStart {
    @Test
    fun start() {
        // Port 0 lets the server pick any free port, so the URL is known only after start; it is
        // set before any activity is built.
        val server = BackendServer.start(0)
        System.setProperty("api.base.url", server.url())
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            show(splash)
            // The splash routes after 2 s.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
            val next = shadowOf(splash).nextStartedActivity ?: error("the splash did not route")
            // The unchecked cast lets buildActivity take a class known only at run time, and
            // passing the started intent keeps its extras for the routed screen.
            val routed = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            show(routed)
            val decor = routed.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val out = File("target/start.png").absoluteFile
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("START: screen written to $out")
        } finally {
            // Stopping in finally frees the server even when routing fails or the image cannot be
            // written.
            server.stop()
        }
    }

    private fun show(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view prunes its whole subtree, and newlines are replaced so each screen
            // prints on one line.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        println("START: showing ${activity.javaClass.simpleName}: ${texts.joinToString(" | ")}")
    }
}

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppStart::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Robolectric keeps a non-daemon thread alive, so the process ends here.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
