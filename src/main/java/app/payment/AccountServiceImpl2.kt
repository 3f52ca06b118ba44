/*
 * Each method builds its request from its arguments, enqueues it on NetworkModule.api and hands
 * the reply to a callback adapter that feeds the caller's ResultCallback. Nothing is kept between
 * calls, and the brand code comes from BrandConfig.current at the moment of each call.
 */
package app.payment

import app.injection2.BrandConfig
import com.draratix.mobile.service.entity.AlertPreferencesEntity
import service.DataService
import service.ResultCallback
import v4.AlertLanguage
import v4.Language
import v4.NoticeItem
import v4.UpdateInfo

/**
 * DataService on the API: alert preferences, alert language, the opco's alert configuration and
 * push registration.
 */
class AccountServiceImpl2 : DataService {
    override fun getPushPreferences(accountId: String, callback: ResultCallback<List<NoticeItem>>) {
        NetworkModule.api.getPushPreferences(accountId).enqueue(MultiResponseCallback(0, callback))
    }

    override fun updateAlertPreferences(accountId: String, items: List<NoticeItem>, callback: ResultCallback<List<NoticeItem>>) {
        // Only the key, enabled and channel of each item are sent, in the list's order; an empty
        // list sends an empty preference list.
        val body = AlertPreferencesEntity(items.map { AlertPreferencesEntity.Preference(it.key, it.enabled, it.channel) })
        NetworkModule.api.updateAlertPreferences(accountId, body).enqueue(MultiResponseCallback(0, callback))
    }

    override fun getAlertLanguage(accountId: String, callback: ResultCallback<AlertLanguage>) {
        NetworkModule.api.getAlertLanguage(accountId).enqueue(AlertLanguageCallback(callback))
    }

    override fun updateAlertLanguage(accountId: String, language: Language, callback: ResultCallback<Boolean>) {
        // The language is sent as its enum constant's name, so renaming a Language constant
        // changes what the server receives.
        NetworkModule.api.updateAlertLanguage(accountId, mapOf("language" to language.name)).enqueue(BooleanCallback(callback))
    }

    override fun getAlertsConfig(callback: ResultCallback<UpdateInfo>) {
        NetworkModule.api.getAlertsConfig(BrandConfig.current.code).enqueue(GlobalUpdateCallback(callback))
    }

    override fun registerNotifications(token: String, callback: ResultCallback<Boolean>) {
        // The platform is always "android", and the opco code is read at call time, as in
        // getAlertsConfig.
        val body = mapOf("token" to token, "platform" to "android", "opco" to BrandConfig.current.code)
        NetworkModule.api.registerNotifications(body).enqueue(BooleanCallback(callback))
    }
}
