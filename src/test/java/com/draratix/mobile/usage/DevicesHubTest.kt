/*
 * Reaches the peak-rewards devices hub from the usage tab after signIn, and changes the thermostat
 * T-100 at premise P1001. After each save, the test reads the stored values back through the app's
 * own reportService. await turns that callback call into a return value. Four cases are covered: a
 * warmer set point with fan mode, mode and hold; the lowest set point; one schedule slot's time;
 * and scheduling then clearing a peak-day override. Time, date and confirmation dialogs are found
 * with ShadowDialog and answered through their positive button.
 */
package com.draratix.mobile.usage

import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.await
import com.draratix.mobile.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import server.StubServer

/** The peak-rewards devices hub from the usage tab: the premise's thermostat and its set point. */
@RunWith(RobolectricTestRunner::class)
class DevicesHubTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A single server is used by all tests in the class, and reset after each test returns it to
     * its starting values.
     */
    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    @Test
    fun aWarmerSetPointIsSavedForTheThermostat() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_peak_rewards")
        ui.assertShows("Peak rewards devices")
        ui.assertShows("thermostat T-100")
        ui.click("Adjust thermostat")
        // The screen opens at the served set point of 72. One Warmer press must show 73.
        ui.assertShows("72°")
        ui.click("Warmer")
        ui.assertShows("73°")
        ui.click("Circulate")
        ui.click("Heat")
        ui.click("Permanent hold")
        ui.click("Save")
        ui.assertShows("Peak rewards devices")
        val services = DraratixMobileApplication.serviceLocator()
        val saved = await<v4.ThermostatSettings> { services.reportService.getThermostat("1000000001", "P1001", "T-100", it) }
        // The four saved fields are compared as one list of strings, so a failure shows all of
        // them together.
        assertEquals(listOf("73", "CIRCULATE", "HEAT", "true"), listOf(saved.temp.toString(), saved.fanMode, saved.mode, saved.hold.toString()))
    }

    @Test
    fun theSetPointStaysWithinTheScreensLimits() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_peak_rewards")
        ui.click("Adjust thermostat")
        // Starting at 72, 32 presses reach 40. The remaining 8 must change nothing, which shows
        // that the screen stops at 40.
        repeat(40) { ui.click("Cooler") }
        ui.assertShows("40°")
    }

    @Test
    fun aScheduleSlotKeepsThePickedTime() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_peak_rewards")
        ui.click("Leave")
        ui.assertShows("8:00 AM")
        ui.click("actionSleep")
        // actionSleep opens a TimePickerDialog. Setting 8:30 and pressing its positive button
        // applies the time as a user would.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(8, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ui.assertShows("8:30 AM")
        ui.click("Save")
        ui.assertShows("Peak rewards devices")
        val services = DraratixMobileApplication.serviceLocator()
        val saved = await<v4.PinResponse> { services.reportService.getSchedule("1000000001", "P1001", "T-100", it) }
        // The saved slot's time is read into a Calendar in the default time zone, and only the
        // hour and minute are compared.
        assertEquals(listOf(8, 30), Calendar.getInstance().apply { time = saved.second.time }.let { listOf(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) })
    }

    @Test
    fun anOverrideIsScheduledThenCancelled() {
        val ui = signIn(compose)
        ui.click("Usage")
        ui.click("usage_peak_rewards")
        ui.click("Override a peak day")
        ui.click("Choose a date")
        // A date two days ahead is always in the future. updateDate counts months from zero, hence
        // the minus one.
        val day = java.time.LocalDate.now().plusDays(2)
        val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settle lets the chosen date reach the screen before Schedule override is pressed.
        ui.settle()
        ui.click("Schedule override")
        ui.assertShows("Peak rewards devices")
        val services = DraratixMobileApplication.serviceLocator()
        val overrides = await<List<v4.GalbeRelOverride>> { services.reportService.getOverrides("1000000001", "P1001", it) }
        // The scheduled override lists exactly one device, the thermostat, by its serial number.
        assertEquals(listOf("T-100"), overrides.map { it.serialNumber })

        ui.click("Override a peak day")
        // clearOverride asks for confirmation in an AlertDialog. After it is confirmed, the server
        // must hold no overrides for the premise.
        ui.click("clearOverride")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ui.settle()
        assertEquals(emptyList<String>(), await<List<v4.GalbeRelOverride>> { services.reportService.getOverrides("1000000001", "P1001", it) }.map { it.serialNumber })
    }
}
