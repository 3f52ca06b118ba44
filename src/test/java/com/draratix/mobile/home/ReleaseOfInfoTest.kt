/*
 * Drives the app from sign-in through the More menu into the release-of-information screen,
 * submits a choice, then reopens the screen to check that the choice reads back as selected. Each
 * test instance starts StubServer in a field initializer and calls its reset after the test, so a
 * choice saved by one test does not reach the next.
 */
package com.draratix.mobile.home

import android.widget.RadioButton
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.R
import com.draratix.mobile.signIn
import com.draratix.mobile.ui.common.MainActivity
import com.draratix.mobile.ui.more.release_of_info.ReleaseOfInformationActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** Release of information from the More menu: the choice goes to the server and comes back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseOfInfoTest {
    /**
     * createEmptyComposeRule launches no activity of its own; signIn starts the activities and the
     * rule drives the Compose content they show.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    @Test
    fun theChoiceIsSentAndShownWhenTheScreenOpensAgain() {
        val ui = signIn(compose)
        ui.click("More")
        ui.click("Release of information")
        ui.assertShows("Choose what we may share with energy suppliers about your account.")
        assertTrue(ui.activity is ReleaseOfInformationActivity)
        // Submit starts disabled until an option is picked, so clicking it first would do nothing.
        assertFalse(ui.activity.findViewById<android.view.View>(R.id.sticky_cta_button).isEnabled)
        ui.click("Release all my information except my usage")
        ui.click("Submit")
        // The activity check below depends on the submission having finished and the screen having
        // closed, so settle runs first.
        ui.settle()
        assertTrue(ui.activity is MainActivity)

        // The second open starts from the More menu still shown in MainActivity, and the screen
        // then loads the saved choice, which is why settle runs again before the radio states are
        // read.
        ui.click("Release of information")
        ui.settle()
        assertTrue(ui.activity.findViewById<RadioButton>(R.id.check_box5).isChecked)
        assertFalse(ui.activity.findViewById<RadioButton>(R.id.who_to_release_group).isChecked)
    }
}
