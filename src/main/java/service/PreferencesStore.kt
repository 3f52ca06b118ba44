/*
 * Declares typed access to the app's stored preferences: paired getters and setters for session
 * values, device and app details, and on/off settings, with bulk operations at the end. Callers
 * depend only on this interface, so each key's name, default and storage are left to the
 * implementation.
 */
package service

import android.content.SharedPreferences

/**
 * Access to the application's stored preferences.
 */
interface PreferencesStore {
    /**
     * Exposes the underlying SharedPreferences, so callers can read or write keys alongside the
     * typed accessors.
     */
    fun getPreferences(): SharedPreferences

    fun getAuthToken(): String
    fun setAuthToken(value: String)
    
    fun getSessionId(): String
    fun setSessionId(value: String)
    
    /**
     * User name and email are nullable, unlike the auth token and session id, which are declared
     * non-null.
     */
    fun getUserName(): String?
    fun setUserName(value: String?)
    
    fun getEmail(): String?
    fun setEmail(value: String?)
    
    fun isLoggedIn(): Boolean
    fun clearSession()

    fun getDeviceId(): String
    fun setDeviceId(value: String)
    
    fun getAppVersion(): String
    fun setAppVersion(value: String)

    fun isFirstLaunch(): Boolean
    fun setFirstLaunch(value: Boolean)
    
    fun isFirstRun(): Boolean
    fun setIsFirstRun(value: Boolean)

    fun isAutoLogin(): Boolean
    fun setAutoLogin(value: Boolean)

    fun isDarkMode(): Boolean
    fun setDarkMode(value: Boolean)

    fun getLanguage(): String
    /**
     * The setter accepts null but the getter is declared non-null, so callers never null-check the
     * language they read.
     */
    fun setLanguage(value: String?)

    fun getTimeZone(): String
    fun setTimeZone(value: String)

    fun getRegion(): String
    fun setRegion(value: String)

    fun getInstallTime(): Long
    fun setInstallTime(value: Long)

    fun getLastUpdate(): Long
    fun setLastUpdate(value: Long)

    fun getVersion(): Int
    fun setVersion(value: Int)

    fun isOfflineMode(): Boolean
    fun setOfflineMode(value: Boolean)

    fun isWifiOnly(): Boolean
    fun setWifiOnly(value: Boolean)

    fun isAutoSync(): Boolean
    fun setAutoSync(value: Boolean)

    fun isCompactView(): Boolean
    fun setCompactView(value: Boolean)

    /**
     * Setter only: nothing in this interface reads this flag back, and the same holds for
     * analytics, tips, reminders and location sharing.
     */
    fun setHapticEnabled(value: Boolean)

    fun isSyncEnabled(): Boolean
    fun setSyncEnabled(value: Boolean)

    fun getLastSync(): Long
    fun setLastSync(value: Long)

    fun setAnalyticsEnabled(value: Boolean)

    fun setIsMetricsEnabled(value: Boolean)

    fun isMetricsEnabled(): Boolean

    fun getServerURL(): String

    fun setServerURL(value: String)

    fun isDebugMode(): Boolean

    fun setDebugMode(value: Boolean)

    fun isSoundEnabled(): Boolean

    fun setSoundEnabled(value: Boolean)

    fun isVibrate(): Boolean

    fun setVibrate(value: Boolean)

    fun isNotificationsEnabled(): Boolean

    fun setNotificationsEnabled(value: Boolean)

    fun isLocationEnabled(): Boolean

    fun setLocationEnabled(value: Boolean)

    fun clearAll()

    fun commit()

    fun setShowTips(value: Boolean)

    fun setReminders(value: Boolean)

    fun setLocationShared(value: Boolean)
}
