/*
 * Checks that the service locator's formatter fills both a format pattern and a string resource
 * with their arguments.
 */
package com.draratix.mobile.base

import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FormatterTest {
    private val formatter = DraratixMobileApplication.serviceLocator().formatter

    @Test
    fun formatsPatternsAndStringResourcesWithTheirArguments() {
        // Both placeholders are positional: Ann fills %1$s, and 12.5 under %2$.2f renders as
        // 12.50.
        assertEquals("Ann owes $12.50", formatter.formatPattern("%1\$s owes $%2$.2f", "Ann", 12.5))
        // formatInt takes a string resource id plus a string argument, not an integer to format.
        assertEquals("Your username is ann", formatter.formatInt(R.string.ok_message, "ann"))
    }
}
