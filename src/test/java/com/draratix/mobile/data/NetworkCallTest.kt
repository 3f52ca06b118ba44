/*
 * Builds the API with Retrofit, the app's result call adapter and a Moshi converter, and points it
 * at a local port where nothing listens. It then checks that the enqueue callback reports a
 * TC_UNKNOWN error together with a null response. The callback can run on another thread, so the
 * test waits on a latch before it reads the captured values.
 */
package com.draratix.mobile.data

import app.payment.ResultCallAdapterFactory
import app.payment.UtilityApi
import com.draratix.mobile.service.ServiceError
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The API's call adapter when the server cannot be reached. */
@RunWith(RobolectricTestRunner::class)
class NetworkCallTest {
    @Test
    fun unreachableServerGivesAnErrorAndNoBody() {
        // Binding port 0 makes the OS choose a free port, and closing the socket at once leaves
        // nothing listening there, so the connection is refused.
        val port = ServerSocket(0).use { it.localPort }
        val api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:$port/")
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(UtilityApi::class.java)
        val done = CountDownLatch(1)
        var error: ServiceError? = null
        // Starts as a non-null marker, so the null assertion below proves that the callback
        // actually set it.
        var body: Any? = "unset"
        api.getFeatureFlags("PECO").enqueue { response, e ->
            body = response
            error = e
            done.countDown()
        }
        // Waits up to ten seconds; if the callback never fires, body keeps the marker and the
        // assertion fails.
        done.await(10, TimeUnit.SECONDS)
        assertNull(body)
        assertEquals("TC_UNKNOWN", error!!.code)
    }
}
