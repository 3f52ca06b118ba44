/*
 * Starts SelectQuestionActivity with three questions, one omitted index and a selectedIndex of -1.
 * It checks that the omitted question is not listed, and that picking a question returns that
 * question's position in the full list under the picker's own result code.
 */
package com.draratix.mobile.unauth

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.unauthenticated.registration.SelectQuestionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The security-question picker leaves out the question the other field already uses, and hands
 * back the picked question's index in the full list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SelectQuestionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun pickedQuestionComesBackWithItsIndexInTheFullList() {
        // Index 0 is omitted, so First pet? must not appear, and the list offers two rows.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SelectQuestionActivity::class.java)
            .putStringArrayListExtra("questions", arrayListOf("First pet?", "Birth city?", "Favorite food?"))
            .putIntegerArrayListExtra("omittedIndices", arrayListOf(0))
            .putExtra("selectedIndex", -1)
        val ui = UiDriver(rule, intent)
        assertTrue(ui.shows("Birth city?"))
        assertFalse(ui.texts().contains("First pet?"))

        // Favorite food? is the second row shown, yet its index in the full list is 2. The picker
        // must map its choice back past the omitted entry.
        ui.click("Favorite food?")
        ui.settle()

        val result = shadowOf(ui.activity)
        // The expected result code is the picker's own value, 901, not RESULT_OK, so callers have
        // to check for this exact code.
        assertEquals(901, result.resultCode)
        assertEquals(2, result.resultIntent.getIntExtra("selectedIndex", -1))
    }
}
