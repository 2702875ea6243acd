package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The backend replacement for the tests: one per test process; its URL is the app's api.base.url setting. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("api.base.url", it.url()) }
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
