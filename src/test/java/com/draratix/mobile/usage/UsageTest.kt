/*
 * Robolectric tests that sign in and walk the usage tab's energy-tips and home-profile screens,
 * and open the device picker straight from an intent. JUnit builds a new instance for each test,
 * so each test starts its own server handle, and the @After hook resets it so that a profile saved
 * in one test does not carry into the next. createEmptyComposeRule launches no activity of its
 * own.
 */
package com.draratix.mobile.usage

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import com.draratix.mobile.await
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.signIn
import com.draratix.mobile.signedInAt
import com.draratix.mobile.ui.usage.galberel.SelectDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import profile.HomeProfileDetails
import server.StubServer

/** The usage screens from the signed-in home's usage tab, as the stand-in server's customer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UsageTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun reset() = server.reset()


    @Test
    fun energyTipsShowThePremisesTips() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_energy_tips")
        ui.assertShows("Energy tips")
        ui.assertShows("Seal the gaps")
        ui.assertShows("Most laundry comes clean in cold water.")
    }

    /**
     * The dialog is fetched again on each call, so after the heat-type dialog closes, the next
     * call gets the adults dialog.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog

    @Test
    fun homeProfileSavesTheChangedChoices() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_home_profile")
        ui.assertShows("Single family")
        val save = ui.activity.findViewById<android.widget.Button>(com.draratix.mobile.R.id.save_button)
        assertFalse("nothing changed yet", save.isEnabled)
        ui.click("heat_type_layout")
        // Picks the first row of the heat-type list; the assertion further down expects Electric,
        // so that row must be the electric option.
        dialog().listView.performItemClick(null, 0, 0)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done without a tap keeps the choice that was checked.
        ui.click("num_adults_layout")
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The typed text "2100" comes back from the server as the number 2100.
        ui.type("Square feet", "2100")
        assertTrue(save.isEnabled)
        // The profile screen is kept before Save, so isFinishing is checked on that screen.
        val profile = ui.activity
        ui.click("Save")
        assertTrue(profile.isFinishing)
        val services = DraratixMobileApplication.serviceLocator()
        // The profile is read back through the app's own service, so the checks cover what Save
        // sent, not what the screen still shows.
        val saved = await<HomeProfileDetails> { services.profileService.fetchHomeProfile("1000000001", "P1001", it) }
        assertEquals(HomeProfileDetails.HeatType.Electric, saved.heatType)
        assertEquals(2, saved.numAdults)
        assertEquals(2100, saved.squareFeet)
    }

    @Test
    fun selectDeviceHandsTheTappedRowBack() {
        // The labels give row 0 and row 1, and the picker opens with row 0 selected.
        val intent = Intent(context, SelectDeviceActivity::class.java)
            .putExtra("com.draratix.mobile.activity.LABELS", arrayOf("Hall thermostat", "Water heater switch"))
            .putExtra("com.draratix.mobile.activity.SELECTION", 0)
        val ui = signedInAt(compose, intent)
        ui.assertShows("Select a device")
        ui.click("Water heater switch")
        val shadow = shadowOf(ui.activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // 1 is the index of "Water heater switch" in the labels; a missing extra would read as the
        // default -1.
        assertEquals(1, shadow.resultIntent.getIntExtra("com.draratix.mobile.activity.SELECTION", -1))
    }
}
