package app.payment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import app.background.Analytics
import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ForceToBooleanJsonAdapter
import com.draratix.mobile.service.IsoDateJsonAdapter
import com.draratix.mobile.service.OpCoJsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {
    val accountService: TokenService
    val weatherService: WeatherApi
    val walletService: DraratixApi
    val moshi: Moshi

    /**
     * This resets the stored user, session, sync and update times to zero. It then clears caches
     * and notifications and unsets the analytics user.
     */
    fun clearSessionData() {
        // Each value is cleared in memory and in its persisted copy
        val sessionStore = DraratixMobileApplication.application().sessionStore()
        sessionStore.userId = null
        sessionStore.preferences.saveUserId(null)
        val currentSessionStore = DraratixMobileApplication.application().sessionStore()
        currentSessionStore.sessionId = null
        currentSessionStore.preferences.saveSessionId(null)
        DraratixMobileApplication.application().sessionStore().setSyncTime(0L)
        DraratixMobileApplication.application().sessionStore().setUpdateTime(0L)
        DraratixMobileApplication.appServices().clearCache()
        DraratixMobileApplication.appServices().resetNotifications()
        Analytics.setUser(null)
    }

    val httpClient: OkHttpClient
        get() {
            // This is resolved from the application component on every access.
            return DraratixMobileApplication.application().component().httpClient()
        }

    // True when the active network has a usable transport, or when connectivity can't be checked
    val isOffline: Boolean
        get() {
            val connectivityManager = ContextCompat.getSystemService(DraratixMobileApplication.application(), ConnectivityManager::class.java)
            if (connectivityManager == null) {
                return true
            }
            // With no capabilities for the active network, this returns false.
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return if (networkCapabilities != null) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else false
        }

    init {
        // moshi must be built first because every converter below uses it.
        moshi = Moshi.Builder()
            .add(IsoDateJsonAdapter())
            .add(OpCoJsonAdapter())
            .add(ForceToBooleanJsonAdapter())
            .build()
        // The wallet base URL comes from the app component. The account base URL is always
        // production, and the weather host is fixed. All three services share the client, the call
        // adapter and moshi.
        walletService = Retrofit.Builder()
            .baseUrl(DraratixMobileApplication.application().component().baseUrl().value)
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(DraratixApi::class.java)
        accountService = Retrofit.Builder()
            .baseUrl(EnvironmentConfig.getBaseUrl(NetworkStatus.PRODUCTION))
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(TokenService::class.java)
        weatherService = Retrofit.Builder()
            .baseUrl("https://api.weather.gov")
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(WeatherApi::class.java)
    }
}
