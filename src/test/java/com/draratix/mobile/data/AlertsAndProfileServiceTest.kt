/*
 * Checks DataService's alert preferences, alert language, app-version notice and push
 * registration, and ProfileService's home profile, tips, forecast and bill comparison. Each change
 * is read back from the service to show it was kept, and each rejected input is identified by its
 * error code.
 */
package com.draratix.mobile.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import profile.HomeProfileDetails
import v4.Language
import v4.NoticeItem

/** DataService (AccountServiceImpl2) and ProfileService (ProfileServiceImpl). */
class AlertsAndProfileServiceTest : ServiceTest() {
    @Test
    fun alertPreferencesAndLanguage() {
        val preferences = value { services.dataService.getPushPreferences(HOME, it) }
        // HOME's preferences come back in the order outage, billReady.
        assertEquals(listOf("outage", "billReady"), preferences.map { it.key })
        // New items copy each key and channel with enabled set to true, so the update turns on
        // every preference.
        val changed = preferences.map { NoticeItem().apply { key = it.key; channel = it.channel; enabled = true } }
        assertTrue(value { services.dataService.updateAlertPreferences(HOME, changed, it) }.all { it.enabled })
        // Reading the preferences again confirms the server kept the update, not just echoed it.
        assertTrue(value { services.dataService.getPushPreferences(HOME, it) }.all { it.enabled })

        assertEquals(Language.English, value { services.dataService.getAlertLanguage(HOME, it) }.language)
        // The language switches from English to Spanish and reads back as Spanish.
        assertTrue(value { services.dataService.updateAlertLanguage(HOME, Language.Spanish, it) })
        assertEquals(Language.Spanish, value { services.dataService.getAlertLanguage(HOME, it) }.language)
        // An unknown account has no alert language.
        assertEquals("FN-ACCT-NOTFOUND", result { services.dataService.getAlertLanguage("999", it) }.error!!.code)
    }

    @Test
    fun appVersionNoticeAndPushRegistration() {
        // The alerts config reports the version 9.9.0.
        assertEquals("9.9.0", value { services.dataService.getAlertsConfig(it) }.version)
        assertTrue(value { services.dataService.registerNotifications("push-token", it) })
        // An empty push token is refused.
        assertEquals("FN-INVALID-REQUEST", result { services.dataService.registerNotifications("", it) }.error!!.code)
    }

    @Test
    fun homeProfileIsSaved() {
        // HOME's profile at P1001 starts with gas heat. It is changed to electric, submitted, then
        // fetched again.
        val profile = value { services.profileService.fetchHomeProfile(HOME, "P1001", it) }
        assertEquals(HomeProfileDetails.HeatType.Gas, profile.heatType)
        profile.heatType = HomeProfileDetails.HeatType.Electric
        assertTrue(value { services.profileService.submitHomeProfile(HOME, "P1001", profile, it) })
        assertEquals(HomeProfileDetails.HeatType.Electric, value { services.profileService.fetchHomeProfile(HOME, "P1001", it) }.heatType)
        // A blank HomeProfileDetails is refused as invalid.
        assertEquals("FN-INVALID-REQUEST", result { services.profileService.submitHomeProfile(HOME, "P1001", HomeProfileDetails(), it) }.error!!.code)
    }

    @Test
    fun tipsForecastAndBillComparison() {
        // HOME at P1001 has two tips and a single electric forecast.
        assertEquals(2, value { services.profileService.loadTips(HOME, "P1001", it) }.size)
        assertEquals("ELEC", value { services.profileService.getBillForecast(HOME, "P1001", it) }.single().meterType)
        // Comparing with the previous bill gives a difference of 10.25. The period name never is
        // refused.
        assertEquals(10.25, value { services.profileService.compareBills(HOME, "P1001", "previous", it) }.difference!!, 0.001)
        assertEquals("FN-INVALID-REQUEST", result { services.profileService.compareBills(HOME, "P1001", "never", it) }.error!!.code)
    }
}
