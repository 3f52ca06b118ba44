package com.draratix.mobile.moving

import android.widget.Button
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import com.draratix.mobile.UiDriver
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

/** The signed-in move, from the More menu's Move service, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoveServiceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** Signs in, opens Move service and answers the steps up to the review. */
    private fun moveToReview(account: String? = null): UiDriver {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        ui.click("Sign in")
        ui.type("Username", StubServer.USERNAME)
        ui.type("Password", StubServer.PASSWORD)
        ui.click("Sign in")
        ui.click("More")
        account?.let { DraratixMobileApplication.settings().selectedAccountNumber = it }
        ui.click("Move service")
        ui.type("zipInput", "12345")
        ui.type("streetInput", "100 Main St")
        ui.click("Find address")
        ui.click("Choose apartment")
        ui.click("2B")
        ui.click("sticky_cta_button")
        ui.click("startServiceDateButton")
        ui.click("OK")
        ui.click("sticky_cta_button")
        ui.click("stopDateButton")
        ui.click("OK")
        ui.click("sticky_cta_button")
        ui.assertShows("New address: 100 Main St, 2B, 12345")
        return ui
    }

    @Test
    fun activeAccountMovesToTheNewAddress() {
        val ui = moveToReview()
        ui.click("Submit")
        ui.assertShows("Confirmation number: MOVE-")
    }

    @Test
    fun closedAccountCannotSubmit() {
        val ui = moveToReview("1000000003")
        ui.assertShows("The account is closed")
        assertFalse(ui.activity.findViewById<Button>(R.id.sticky_cta_button).isEnabled)
    }
}
