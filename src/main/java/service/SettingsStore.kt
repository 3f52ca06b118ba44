package service

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings: its shared preferences, the number of payments made from the app, the
 * selected account and the offline flag.
 */
class SettingsStore(context: Context) {
    private val store: SharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun preferences(): SharedPreferences = store

    fun paymentCount(): Int = store.getInt(KEY_PAYMENT_COUNT, 0)

    fun savePaymentCount(count: Int) {
        store.edit().putInt(KEY_PAYMENT_COUNT, count).apply()
    }

    /** The number of the account the user selected. */
    var selectedAccountNumber: String?
        get() = store.getString(KEY_SELECTED_ACCOUNT, null)
        set(value) = store.edit().putString(KEY_SELECTED_ACCOUNT, value).apply()

    /** Set while the app works without the back end. */
    var isOffline: Boolean
        get() = store.getBoolean(KEY_OFFLINE, false)
        set(value) = store.edit().putBoolean(KEY_OFFLINE, value).apply()

    private companion object {
        const val KEY_PAYMENT_COUNT = "paymentCount"
        const val KEY_SELECTED_ACCOUNT = "selectedAccountNumber"
        const val KEY_OFFLINE = "offline"
    }
}
