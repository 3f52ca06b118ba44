/*
 * Checks app startup: that the StartupProvider declared in the manifest runs the WorkManager
 * initializer, and that AppInitializer.discoverComponents creates initializers after their
 * dependencies, creates each only once, and fails on a loop. Each Recording subclass adds its
 * class to the shared created list as it is created, so the tests read the creation order from
 * that list. The marked bundle pairs each initializer class name with the startup marker value,
 * which is the metadata discoverComponents reads.
 */
package com.draratix.mobile.rest

import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import androidx.startup.StartupException
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.provider.StartupProvider
import app.startup.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun manifestProviderRunsItsInitializersAtStart() {
        // Robolectric does not start the manifest's providers itself; the system would, at process start.
        Robolectric.setupContentProvider(StartupProvider::class.java)
        // mInitialized is read directly. After the provider has run, it must hold
        // WorkManagerInitializer as a key.
        assertTrue(AppInitializer.getInstance(context).mInitialized.containsKey(WorkManagerInitializer::class.java))
        assertTrue(WorkManager.isInitialized())
    }

    @Test
    fun dependenciesComeFirstAndOnce() {
        created.clear()
        // Top and Other both depend on Base. The expected record is therefore Base first, once
        // only, and three entries in all.
        AppInitializer(context).discoverComponents(marked(Top::class.java, Other::class.java))
        assertEquals(Base::class.java, created.first())
        assertEquals(1, created.count { it == Base::class.java })
        assertEquals(3, created.size)
    }

    @Test(expected = StartupException::class)
    fun dependencyLoopFails() {
        // LoopA needs LoopB, and LoopB needs LoopA. Resolving this loop must end in
        // StartupException.
        AppInitializer(context).discoverComponents(marked(LoopA::class.java))
    }

    private fun marked(vararg classes: Class<*>) = Bundle().apply {
        classes.forEach { putString(it.name, "androidx.startup") }
        // This entry's value is not the marker, so discovery must skip it. The test would break if
        // discovery tried to load a class with this name.
        putString("unrelated.key", "something else")
    }

    class Base : Recording(emptyList())
    class Top : Recording(listOf(Base::class.java))
    class Other : Recording(listOf(Base::class.java))
    class LoopA : Recording(listOf(LoopB::class.java))
    class LoopB : Recording(listOf(LoopA::class.java))

    abstract class Recording(private val deps: List<Class<out Initializer<*>>>) : Initializer<Any> {
        /**
         * Each initializer returns its own class and records it, so the order of creation can be
         * checked.
         */
        override fun create(context: Context): Any = javaClass.also { created.add(it) }
        override fun dependencies(): List<Class<out Initializer<*>>> = deps
    }

    companion object {
        /**
         * This list is shared by every Recording and lives for the whole test class, which is why
         * the ordering test clears it first.
         */
        val created = mutableListOf<Class<*>>()
    }
}
