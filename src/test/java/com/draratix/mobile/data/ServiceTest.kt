package com.draratix.mobile.data

import android.os.Looper
import com.draratix.mobile.DraratixMobileApplication
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StubServer
import service.ResultCallback
import service.ServiceResult

/**
 * Runs the app's services against the stand-in server: each test starts from the server's seeded
 * state, signed in (the session holds a token).
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServiceTest {
    protected val services get() = DraratixMobileApplication.serviceLocator()

    @Before
    fun startServer() {
        server.reset()
        services.clearCache()
        DraratixMobileApplication.sessionStore().saveTokens("test-token", "test-refresh", 3600)
    }

    /** Starts a call and runs the main looper until its callback has the result. */
    protected fun <T> result(start: (ResultCallback<T>) -> Unit): ServiceResult<T> {
        var result: ServiceResult<T>? = null
        start { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null) {
            check(System.currentTimeMillis() < deadline) { "no result within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result!!
    }

    /** Signs the session out (no token is sent). */
    protected fun signOut() {
        DraratixMobileApplication.sessionStore().clearTokens()
    }

    /** The value of a call that must succeed. */
    protected fun <T> value(start: (ResultCallback<T>) -> Unit): T {
        val result = result(start)
        check(result.error == null) { "error: " + result.error }
        return result.value!!
    }

    protected companion object {
        val server: StubServer = StubServer.start()
        const val HOME = "1000000001"
        const val CABIN = "1000000002"
        const val CLOSED = "1000000003"
        const val PHONE = "5555550100"
    }
}
