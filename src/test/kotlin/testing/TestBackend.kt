package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** The backend replacement for the tests: one per test process; its URL is the app's api.base.url setting. */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("api.base.url", it.url()) }
    }

    /** Makes a user VIP until [epochSeconds]: test code only, reaching into the server's state (no endpoint does it). */
    fun setVipExpireTime(uid: Int, epochSeconds: Long) {
        val users = BackendServer::class.java.getDeclaredField("users").apply { isAccessible = true }.get(server) as Map<*, *>
        val user = users[uid]!!
        user.javaClass.getDeclaredField("vip_expire_time").apply { isAccessible = true }.setLong(user, epochSeconds)
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    fun waitUntil(timeoutMs: Long = 30000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
