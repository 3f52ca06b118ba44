/*
 * Reads and writes the app's stored settings and signed-in values, each under one fixed key in a
 * single preferences file. Getters read the file directly and return a built-in default when a key
 * is absent. Every setter opens its own editor and applies it, so each call is a separate write,
 * and several calls in a row are not one atomic change. clearSession and clearAll are the two ways
 * values are removed: one narrow, one total.
 */
package service

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * PreferencesStore on the application's "preferences" shared preferences; each value has its own
 * key, e.g. isDarkMode()/setDarkMode(…) under "darkMode".
 */
class PreferencesStoreImpl(application: Application) : PreferencesStore {
    /**
     * MODE_PRIVATE keeps the file to this app; Android hands back one shared instance per file
     * name in the process, so any other handle on "preferences" sees the same values.
     */
    private val store: SharedPreferences = application.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * Returns the underlying file itself, so writes made through it under these keys show up in
     * the getters below.
     */
    override fun getPreferences(): SharedPreferences = store

    override fun getAuthToken(): String = store.getString("authToken", null) ?: ""

    override fun setAuthToken(value: String) {
        // apply() changes the in-memory values at once and writes the file in the background, so a
        // getter called right afterwards already sees the new value.
        store.edit().putString("authToken", value).apply()
    }

    override fun getSessionId(): String = store.getString("sessionId", null) ?: ""

    override fun setSessionId(value: String) {
        store.edit().putString("sessionId", value).apply()
    }

    override fun getUserName(): String? = store.getString("userName", null)

    override fun setUserName(value: String?) {
        // Passing null to putString removes the key, so getUserName() returns null again
        // afterwards.
        store.edit().putString("userName", value).apply()
    }

    override fun getEmail(): String? = store.getString("email", null)

    override fun setEmail(value: String?) {
        store.edit().putString("email", value).apply()
    }

    /**
     * True only while a non-empty auth token is stored, so it is false after clearSession() or
     * clearAll().
     */
    override fun isLoggedIn(): Boolean = getAuthToken().isNotEmpty()

    override fun clearSession() {
        // Removes just these four values; the device id, the first-launch flags and the other
        // settings survive a sign-out.
        store.edit().remove("authToken").remove("sessionId").remove("userName").remove("email").apply()
    }

    override fun getDeviceId(): String = store.getString("deviceId", null) ?: ""

    override fun setDeviceId(value: String) {
        store.edit().putString("deviceId", value).apply()
    }

    override fun getAppVersion(): String = store.getString("appVersion", null) ?: ""

    override fun setAppVersion(value: String) {
        store.edit().putString("appVersion", value).apply()
    }

    /**
     * An absent key reads true, so a fresh install or a clearAll() reports a first launch until
     * setFirstLaunch(false) is stored; firstRun works the same way under its own key.
     */
    override fun isFirstLaunch(): Boolean = store.getBoolean("firstLaunch", true)

    override fun setFirstLaunch(value: Boolean) {
        store.edit().putBoolean("firstLaunch", value).apply()
    }

    override fun isFirstRun(): Boolean = store.getBoolean("firstRun", true)

    override fun setIsFirstRun(value: Boolean) {
        store.edit().putBoolean("firstRun", value).apply()
    }

    override fun isAutoLogin(): Boolean = store.getBoolean("autoLogin", false)

    override fun setAutoLogin(value: Boolean) {
        store.edit().putBoolean("autoLogin", value).apply()
    }

    override fun isDarkMode(): Boolean = store.getBoolean("darkMode", false)

    override fun setDarkMode(value: Boolean) {
        store.edit().putBoolean("darkMode", value).apply()
    }

    /**
     * Falls back to "en" when nothing is stored, including after setLanguage(null), which removes
     * the key.
     */
    override fun getLanguage(): String = store.getString("language", null) ?: "en"

    override fun setLanguage(value: String?) {
        store.edit().putString("language", value).apply()
    }

    /**
     * The fallback is the device's default zone id, read at each call, so it follows the device
     * until a zone is stored.
     */
    override fun getTimeZone(): String = store.getString("timeZone", null) ?: java.util.TimeZone.getDefault().id

    override fun setTimeZone(value: String) {
        store.edit().putString("timeZone", value).apply()
    }

    override fun getRegion(): String = store.getString("region", null) ?: ""

    override fun setRegion(value: String) {
        store.edit().putString("region", value).apply()
    }

    override fun getInstallTime(): Long = store.getLong("installTime", 0L)

    override fun setInstallTime(value: Long) {
        store.edit().putLong("installTime", value).apply()
    }

    override fun getLastUpdate(): Long = store.getLong("lastUpdate", 0L)

    override fun setLastUpdate(value: Long) {
        store.edit().putLong("lastUpdate", value).apply()
    }

    override fun getVersion(): Int = store.getInt("version", 0)

    override fun setVersion(value: Int) {
        store.edit().putInt("version", value).apply()
    }

    override fun isOfflineMode(): Boolean = store.getBoolean("offlineMode", false)

    override fun setOfflineMode(value: Boolean) {
        store.edit().putBoolean("offlineMode", value).apply()
    }

    override fun isWifiOnly(): Boolean = store.getBoolean("wifiOnly", false)

    override fun setWifiOnly(value: Boolean) {
        store.edit().putBoolean("wifiOnly", value).apply()
    }

    /**
     * Absent keys read true for autoSync, syncEnabled, metricsEnabled, soundEnabled and
     * notificationsEnabled, and false for the other boolean flags here.
     */
    override fun isAutoSync(): Boolean = store.getBoolean("autoSync", true)

    override fun setAutoSync(value: Boolean) {
        store.edit().putBoolean("autoSync", value).apply()
    }

    override fun isCompactView(): Boolean = store.getBoolean("compactView", false)

    override fun setCompactView(value: Boolean) {
        store.edit().putBoolean("compactView", value).apply()
    }

    /**
     * This class has no getter for this key; its value can be read through getPreferences() under
     * "hapticEnabled", like the analytics, tips, reminders and location-shared values.
     */
    override fun setHapticEnabled(value: Boolean) {
        store.edit().putBoolean("hapticEnabled", value).apply()
    }

    override fun isSyncEnabled(): Boolean = store.getBoolean("syncEnabled", true)

    override fun setSyncEnabled(value: Boolean) {
        store.edit().putBoolean("syncEnabled", value).apply()
    }

    override fun getLastSync(): Long = store.getLong("lastSync", 0L)

    override fun setLastSync(value: Long) {
        store.edit().putLong("lastSync", value).apply()
    }

    override fun setAnalyticsEnabled(value: Boolean) {
        store.edit().putBoolean("analyticsEnabled", value).apply()
    }

    /**
     * Writes the same "metricsEnabled" key that isMetricsEnabled() reads.
     */
    override fun setIsMetricsEnabled(value: Boolean) {
        store.edit().putBoolean("metricsEnabled", value).apply()
    }

    override fun isMetricsEnabled(): Boolean = store.getBoolean("metricsEnabled", true)

    override fun getServerURL(): String = store.getString("serverURL", null) ?: ""

    override fun setServerURL(value: String) {
        store.edit().putString("serverURL", value).apply()
    }

    override fun isDebugMode(): Boolean = store.getBoolean("debugMode", false)

    override fun setDebugMode(value: Boolean) {
        store.edit().putBoolean("debugMode", value).apply()
    }

    override fun isSoundEnabled(): Boolean = store.getBoolean("soundEnabled", true)

    override fun setSoundEnabled(value: Boolean) {
        store.edit().putBoolean("soundEnabled", value).apply()
    }

    override fun isVibrate(): Boolean = store.getBoolean("vibrate", false)

    override fun setVibrate(value: Boolean) {
        store.edit().putBoolean("vibrate", value).apply()
    }

    override fun isNotificationsEnabled(): Boolean = store.getBoolean("notificationsEnabled", true)

    override fun setNotificationsEnabled(value: Boolean) {
        store.edit().putBoolean("notificationsEnabled", value).apply()
    }

    override fun isLocationEnabled(): Boolean = store.getBoolean("locationEnabled", false)

    override fun setLocationEnabled(value: Boolean) {
        store.edit().putBoolean("locationEnabled", value).apply()
    }

    override fun clearAll() {
        // Empties the whole file, including the device id, the install time and the first-launch
        // flags, so every getter returns its default afterwards: for example isFirstLaunch() is
        // true and getLanguage() is "en".
        store.edit().clear().apply()
    }

    override fun commit() {
        // commit() writes synchronously on the calling thread, unlike the apply() calls elsewhere,
        // and its success flag is dropped.
        store.edit().commit()
    }

    override fun setShowTips(value: Boolean) {
        store.edit().putBoolean("showTips", value).apply()
    }

    override fun setReminders(value: Boolean) {
        store.edit().putBoolean("reminders", value).apply()
    }

    override fun setLocationShared(value: Boolean) {
        store.edit().putBoolean("locationShared", value).apply()
    }
}
