/*
 * Checks under Robolectric that the manifest's application is created at startup, matches the
 * static accessor's instance, and builds a component of the expected type.
 */
package com.draratix.mobile

import androidx.test.core.app.ApplicationProvider
import app.injection2.StopServiceViewModel
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationFromManifestBuildsItsComponent() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        assertTrue("application is " + app.javaClass, app is DraratixMobileApplication)
        assertSame(app, DraratixMobileApplication.instance())
        // The cast relies on the first assertion, which fails before it if the class differs.
        assertTrue((app as DraratixMobileApplication).generatedComponent() is StopServiceViewModel)
    }
}
