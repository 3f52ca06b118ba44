/*
 * Checks that ConfigRefreshTask fetches the configuration when forced, or when the last fetch is
 * ten minutes old, and otherwise keeps the earlier fetch. Each refresh runs to completion on its
 * own thread, and the test compares the config store's last-fetch epoch second across the calls.
 */
package com.draratix.mobile.base

import app.config.ConfigRefreshTask
import com.draratix.mobile.DraratixMobileApplication
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTest {
    /**
     * The StubServer is started before any refresh, so every fetch has something to answer it.
     */
    init {
        server.StubServer.start()
    }

    /**
     * The join makes the task finish before the timestamp is read. Otherwise the read could see
     * the previous fetch's second.
     */
    private fun refresh(force: Boolean): Long {
        Thread(ConfigRefreshTask(force)).apply { start(); join() }
        return DraratixMobileApplication.configStore().lastFetchEpochSecond()
    }

    @Test
    fun fetchesAtMostOncePerTenMinutesUnlessForced() {
        val store = DraratixMobileApplication.configStore()
        val first = refresh(force = true)
        assertTrue(store.outageMapUrl().endsWith("maps/outage"))
        // The timestamp has one-second resolution. Waiting over a second means a fetch made now
        // would record a different second from first, so equal values show that no fetch happened.
        Thread.sleep(1100)
        assertEquals("fetched again within ten minutes", first, refresh(force = false))
        assertNotEquals("a forced refresh fetches", first, refresh(force = true))

        // Backdating the last fetch by exactly 600 seconds puts it right at the ten-minute mark,
        // so an unforced refresh must fetch.
        store.save(JSONObject(), Instant.now().epochSecond - 600)
        // Comparing against now minus one second tolerates the clock ticking over between the
        // fetch and this read.
        assertTrue("a fetch ten minutes old is renewed", refresh(force = false) >= Instant.now().epochSecond - 1)
    }
}
