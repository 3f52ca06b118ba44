package service

import v4.AlertLanguage
import v4.Language
import v4.NoticeItem
import v4.UpdateInfo

/**
 * Service interface for alerts: the account's alert preferences and language, the opco's alert
 * configuration and this device's registration for push notifications. Results are delivered
 * through callbacks, on the main thread.
 */
interface DataService {
    /** Loads the account's push-alert preferences. */
    fun getPushPreferences(accountId: String, callback: ResultCallback<List<NoticeItem>>)

    /** Saves the account's alert preferences; the callback gets them as saved. */
    fun updateAlertPreferences(accountId: String, items: List<NoticeItem>, callback: ResultCallback<List<NoticeItem>>)

    fun getAlertLanguage(accountId: String, callback: ResultCallback<AlertLanguage>)

    /** Sets the account's alert language; the callback gets the reply's success flag. */
    fun updateAlertLanguage(accountId: String, language: Language, callback: ResultCallback<Boolean>)

    /** Loads the latest app version the opco announces. */
    fun getAlertsConfig(callback: ResultCallback<UpdateInfo>)

    /** Registers this device's push token; the callback gets the reply's success flag. */
    fun registerNotifications(token: String, callback: ResultCallback<Boolean>)
}
