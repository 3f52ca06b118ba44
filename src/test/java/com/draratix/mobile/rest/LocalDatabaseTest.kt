/*
 * Inserts two usernames into the Room database from AppDatabase and reads them back by name,
 * running each DAO call on its own thread through background. A found row must carry a userId
 * other than 0, and an unknown name must come back as null.
 */
package com.draratix.mobile.rest

import androidx.test.core.app.ApplicationProvider
import app.database.UsernameEntity
import com.draratix.mobile.model.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    /** Room refuses queries on the main thread, as the app's callers do them off it. */
    private fun <T> background(block: () -> T): T {
        // Runs block on a new thread and joins it; runCatching keeps any exception so that
        // getOrThrow rethrows it on the test thread instead of losing it on the worker.
        var result: Result<T>? = null
        Thread { result = runCatching(block) }.apply { start(); join() }
        return result!!.getOrThrow()
    }

    @Test
    fun savedUsernameIsReadBack() {
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).usernameDao()
        background { dao.insert(UsernameEntity("customer"), UsernameEntity("other")) }
        val saved = background { dao.findByUserName("customer") }
        assertEquals("customer", saved.userName)
        // A userId of 0 would mean no key was assigned on insert.
        assertNotEquals(0, saved.userId)
        assertNull(background { dao.findByUserName("nobody") })
    }
}
