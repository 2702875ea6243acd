/*
 * Calls RemoteData, built on AnalyticsApiClient, against the test backend and checks how each
 * outcome is wrapped in Result: parsed data on success, an ApiException with the envelope's code
 * and message on an error reply, and an AppCauseException when nothing answers.
 */
package app.net

import api.ApiException
import app.exception.AppCauseException
import app.flow.Result
import app.helpers.Md5Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import testing.TestBackend

/** RemoteData against the backend replacement: success, envelope error, and no server at all. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {

    /**
     * Reading the server starts it and sets api.base.url before any RemoteData is built.
     */
    private val server = TestBackend.server

    @Test
    fun successParsesTheData() = runBlocking<Unit> {
        val result = RemoteData(AnalyticsApiClient()).getGlobalConfig()

        assertTrue(result is Result.Success)
        // The image prefix is this server's URL plus media/, which shows that the reply was parsed
        // from this server.
        assertEquals(server.url() + "media/", result.data!!.app_image_prefix)
    }

    @Test
    fun envelopeErrorBecomesApiException() = runBlocking<Unit> {
        // The password is hashed with MD5, as the app sends it; no such account exists.
        val result = RemoteData(AnalyticsApiClient()).login("nobody@example.com", Md5Utils.MD5("wrong"))

        val error = (result as Result.Error).exception as ApiException
        assertEquals(1, error.code)
        assertEquals("Incorrect email or password", error.errorMessage)
    }

    @Test
    fun ioFailureBecomesAppCauseException() = runBlocking<Unit> {
        // A loopback port that nothing listens on any more.
        val dead = BackendServer.start(0).also { it.stop() }
        // A RemoteData built after this reads the dead URL; the finally block restores the live
        // one for later tests in the same process.
        System.setProperty("api.base.url", dead.url())
        try {
            val result = RemoteData(AnalyticsApiClient()).getGlobalConfig()

            assertTrue(result is Result.Error)
            assertTrue(result.exception is AppCauseException)
        } finally {
            System.setProperty("api.base.url", server.url())
        }
    }
}
