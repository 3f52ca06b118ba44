package service

import android.content.Context
import android.content.SharedPreferences
import app.environment.CustomerType
import app.repository.TimeUtils

/**
 * The signed-in session: the user, the identity provider's tokens and their expiry, and the sync
 * times. Values live in memory and in the "session" preferences, so a session outlives the
 * process.
 */
class SessionStore(context: Context) {
    private val store: SharedPreferences = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    /** The persisted copies of the user and session ids. */
    @JvmField
    val preferences = Preferences()

    var userId: String? = store.getString(KEY_USER_ID, null)

    var sessionId: String? = store.getString(KEY_SESSION_ID, null)

    var refreshToken: String?
        get() = store.getString(KEY_REFRESH_TOKEN, null)
        set(value) = store.edit().putString(KEY_REFRESH_TOKEN, value).apply()

    /** When the access token expires, in epoch milliseconds (0: no token). */
    var tokenExpiry: Long
        get() = store.getLong(KEY_TOKEN_EXPIRY, 0L)
        set(value) = store.edit().putLong(KEY_TOKEN_EXPIRY, value).apply()

    val user: User
        get() = User(userId ?: "", CustomerType.valueOf(store.getString(KEY_CUSTOMER_TYPE, null) ?: CustomerType.Residential.name))

    fun accessToken(): String? = store.getString(KEY_ACCESS_TOKEN, null)

    /**
     * Stores the tokens of a sign-in or refresh; the access token expires [expiresInSeconds] from
     * now. A null refresh token keeps the one stored.
     */
    fun saveTokens(accessToken: String?, refreshToken: String?, expiresInSeconds: Long) {
        store.edit().apply {
            putString(KEY_ACCESS_TOKEN, accessToken)
            if (refreshToken != null) putString(KEY_REFRESH_TOKEN, refreshToken)
            putLong(KEY_TOKEN_EXPIRY, TimeUtils.currentTimeMillis() + expiresInSeconds * 1000L)
        }.apply()
    }

    /** Stores who signed in. */
    fun saveUser(userId: String, customerType: CustomerType) {
        this.userId = userId
        preferences.saveUserId(userId)
        store.edit().putString(KEY_CUSTOMER_TYPE, customerType.name).apply()
    }

    /** Forgets the tokens (sign-out). */
    fun clearTokens() {
        store.edit().remove(KEY_ACCESS_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_TOKEN_EXPIRY).apply()
    }

    fun setSyncTime(time: Long) {
        store.edit().putLong(KEY_SYNC_TIME, time).apply()
    }

    fun setUpdateTime(time: Long) {
        store.edit().putLong(KEY_UPDATE_TIME, time).apply()
    }

    inner class Preferences {
        fun saveUserId(userId: String?) {
            store.edit().putString(KEY_USER_ID, userId).apply()
        }

        fun saveSessionId(sessionId: String?) {
            store.edit().putString(KEY_SESSION_ID, sessionId).apply()
        }
    }

    /** The signed-in user. */
    class User(private val userId: String, private val customerType: CustomerType) {
        fun userId(): String = userId

        fun customerType(): CustomerType = customerType
    }

    private companion object {
        const val KEY_USER_ID = "userId"
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val KEY_REFRESH_TOKEN = "refreshToken"
        const val KEY_TOKEN_EXPIRY = "tokenExpiry"
        const val KEY_CUSTOMER_TYPE = "customerType"
        const val KEY_SYNC_TIME = "syncTime"
        const val KEY_UPDATE_TIME = "updateTime"
    }
}
