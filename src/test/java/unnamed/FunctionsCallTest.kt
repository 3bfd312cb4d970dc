/*
 * Calls BackgroundTask against a local server whose greet function echoes back the HTTP method and
 * the body. It checks three outcomes: a JSON answer, ApiCallException when rate limited, and
 * HttpStatusException carrying the code otherwise. Each test gets a fresh server, closed
 * afterwards.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** BackgroundTask tag 14 against the loopback stand-in of the functions endpoint. */
class FunctionsCallTest {
    private val server = FunctionsServer.start()
        .register("greet") { method, body -> "{\"method\":\"$method\",\"got\":$body}" }

    @After
    fun stop() = server.close()

    private fun call(name: String, body: String?) = runBlocking(Dispatchers.IO) {
        BackgroundTask(name, body, null).callSuspend(this) as String
    }

    @Test
    fun postReturnsTheFunctionsAnswer() {
        // A body is sent as POST, and no body as GET, as the echoed method shows.
        assertEquals("{\"method\":\"POST\",\"got\":{\"a\":1}}", call("greet", "{\"a\":1}"))
        assertEquals("{\"method\":\"GET\",\"got\":null}", call("greet", null))
    }

    @Test
    fun tooManyCallsRaiseRateLimited() {
        // With a limit of 0, the first call already exceeds it.
        server.limitPerMinute = 0
        try {
            call("greet", "{}")
            fail()
        } catch (e: ApiCallException) {
            assertEquals("rate limited", e.message)
        }
    }

    @Test
    fun otherErrorsCarryTheCode() {
        try {
            // No function named missing is registered, so the server answers 404.
            call("missing", "{}")
            fail()
        } catch (e: HttpStatusException) {
            assertEquals(404, e.code)
        }
    }
}
