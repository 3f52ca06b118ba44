package service

import app.autopay.AutoPayResult
import app.estimate.EstimateCallback
import app.ui.actions.OneTimePaymentCallback
import app.ui.clicks.AutoPayCallbackHandler
import app.ui.clicks.LoadResultCallback
import app.ui.clicks.ResultCallbackWrapper
import v4.AutoPayInfo
import v4.ExistingPayment
import v4.Payment

/**
 * Service interface for accessing and managing Payment data.
 * Results are delivered through callbacks.
 */
interface SettingsService {
    fun saveSetting(accountId: String, key: String, value: String, callback: ResultCallback<String>)

    fun updateSetting(accountId: String, key: String, callback: ResultCallbackWrapper)

    fun fetchSettings(historyEntry: Payment, accountId: String, key: String, callback: ResultCallback<String>)

    fun removeSetting(key: String, callback: LoadResultCallback)

    fun updateSettingObject(key: String, info: AutoPayInfo, callback: AutoPayCallbackHandler)

    /**
     * date is a String, so its format is not checked at compile time.
     */
    fun saveAllSettings(accountId: String, key: String, value: String, date: String, callback: EstimateCallback)

    fun saveSettingsBatch(key: String, existingPayment: ExistingPayment, newSettings: Payment, callback: ResultCallback<String>)

    /**
     * No callback, so the caller gets no report of the outcome.
     */
    fun deleteSettings(payment: Payment, payload: String)

    fun resetSettings(payment: Payment, callback: OneTimePaymentCallback)

    fun loadSettingValue(myAccount: String, payment: AutoPayInfo, callback: ResultCallback<AutoPayResult>)

    /**
     * Synchronous and declared non-null, so callers need no null check.
     */
    fun getSetting(key: String): String
    
    /**
     * Returns a Long synchronously; no callback.
     */
    fun getSettingLong(key: String): Long
}
