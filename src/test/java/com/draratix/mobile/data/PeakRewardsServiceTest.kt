/*
 * Tests the report service's device, schedule, thermostat and override calls on HOME's premise
 * P1001 and its device T-100. Each test reads a value, changes it, saves it and reads it back, so
 * the round trip shows that the server kept the change. An unknown device, an out-of-range value
 * or a repeated action fails with an error code.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** ReportService (GalbeRelServiceImpl): peak-rewards devices, schedules, settings and overrides. */
class PeakRewardsServiceTest : ServiceTest() {
    private val peak get() = services.reportService

    @Test
    fun devicesOfThePremise() {
        assertEquals("T-100", value { peak.getDevices(HOME, "P1001", it) }.devices!!.single().serialNumber)
        // CABIN's premise P1002 has no peak enrollment, so listing its devices fails.
        assertEquals("FN-PEAK-NOTENROLLED", result { peak.getDevices(CABIN, "P1002", it) }.error!!.code)
    }

    @Test
    fun scheduleIsSaved() {
        val schedule = value { peak.getSchedule(HOME, "P1001", "T-100", it) }
        // The schedule's first period carries a Date, and a Calendar turns it into an hour; the
        // reset state wakes at 6.
        val wake = java.util.Calendar.getInstance().apply { time = schedule.first.time }
        assertEquals(6, wake.get(java.util.Calendar.HOUR_OF_DAY))
        wake.set(java.util.Calendar.HOUR_OF_DAY, 7)
        wake.set(java.util.Calendar.MINUTE, 30)
        // Writing a new Date into the loaded schedule and saving the whole object moves the start
        // to 07:30, which the read-back confirms.
        schedule.first.time = wake.time
        assertTrue(value { peak.updateSchedule(HOME, "P1001", "T-100", schedule, it) })
        val saved = java.util.Calendar.getInstance().apply { time = value { peak.getSchedule(HOME, "P1001", "T-100", it) }.first.time }
        assertEquals(listOf(7, 30), listOf(saved.get(java.util.Calendar.HOUR_OF_DAY), saved.get(java.util.Calendar.MINUTE)))
        assertEquals("FN-DEVICE-NOTFOUND", result { peak.getSchedule(HOME, "P1001", "X", it) }.error!!.code)
    }

    @Test
    fun thermostatSettingsAreSaved() {
        val settings = value { peak.getThermostat(HOME, "P1001", "T-100", it) }
        assertEquals("COOL", settings.mode)
        // The same settings object is reused: 74 is accepted, and 99 is later refused as an
        // invalid temperature.
        settings.temp = 74
        assertTrue(value { peak.setThermostat(HOME, "P1001", "T-100", settings, it) })
        assertEquals(74, value { peak.getThermostat(HOME, "P1001", "T-100", it) }.temp)
        settings.temp = 99
        assertEquals("FN-INVALID-TEMP", result { peak.setThermostat(HOME, "P1001", "T-100", settings, it) }.error!!.code)
    }

    @Test
    fun overrideIsScheduledAndCancelled() {
        assertTrue(value { peak.getOverrides(HOME, "P1001", it) }.isEmpty())
        // A device holds one override at a time: a second scheduling fails, attachReport removes
        // the override, and a second attachReport fails because none is left.
        assertTrue(value { peak.scheduleOverride(HOME, "P1001", "T-100", Date(), it) })
        assertEquals("T-100", value { peak.getOverrides(HOME, "P1001", it) }.single().serialNumber)
        assertEquals("FN-OVER-EXISTS", result { peak.scheduleOverride(HOME, "P1001", "T-100", Date(), it) }.error!!.code)
        assertTrue(value { peak.attachReport(HOME, "P1001", "T-100", it) })
        assertEquals("FN-OVER-NOTFOUND", result { peak.attachReport(HOME, "P1001", "T-100", it) }.error!!.code)
    }
}
