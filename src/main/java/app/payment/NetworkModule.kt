package app.payment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.background.Analytics
import app.environment.EnvironmentConfig
import app.environment.NetworkStatus
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ForceToBooleanJsonAdapter
import com.draratix.mobile.service.IsoDateJsonAdapter
import com.draratix.mobile.service.LocalDateJsonAdapter
import com.draratix.mobile.service.OpCoJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import config.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkModule {
    val accountService: TokenService
    val weatherService: WeatherApi
    val api: UtilityApi
    val moshi: Moshi

    /**
     * This resets the stored user, session, sync and update times to zero. It then clears caches
     * and notifications and unsets the analytics user.
     */
    fun clearSessionData() {
        // Each value is cleared in memory and in its persisted copy
        val sessionStore = DraratixMobileApplication.sessionStore()
        sessionStore.userId = null
        sessionStore.preferences.saveUserId(null)
        val currentSessionStore = DraratixMobileApplication.sessionStore()
        currentSessionStore.sessionId = null
        currentSessionStore.preferences.saveSessionId(null)
        DraratixMobileApplication.sessionStore().setSyncTime(0L)
        DraratixMobileApplication.sessionStore().setUpdateTime(0L)
        DraratixMobileApplication.serviceLocator().clearCache()
        NotificationManagerCompat.from(DraratixMobileApplication.appContext()).cancelAll()
        Analytics.setUser(null)
    }

    /**
     * The one HTTP client of the API, token and weather services; it adds the session's access
     * token to each request.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor())
        .build()

    /**
     * Cancels the calls in flight and drops the pooled connections (sign-out).
     */
    fun reset() {
        httpClient.dispatcher.cancelAll()
        httpClient.connectionPool.evictAll()
    }

    // True when the active network has a usable transport, or when connectivity can't be checked
    val isOnline: Boolean
        get() {
            val connectivityManager = ContextCompat.getSystemService(DraratixMobileApplication.appContext(), ConnectivityManager::class.java)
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
        // moshi must be built first because every converter below uses it. The Kotlin adapter
        // factory goes last, after the adapters for single types.
        moshi = Moshi.Builder()
            .add(IsoDateJsonAdapter())
            .add(LocalDateJsonAdapter())
            .add(OpCoJsonAdapter())
            .add(ForceToBooleanJsonAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
        // The API base URL is the build's stage's, the token base URL is always production's, and
        // the weather host has its own setting. All three services share the client, the call
        // adapter and moshi.
        api = Retrofit.Builder()
            .baseUrl(EnvironmentConfig.getBaseUrl(AppConfig.stage))
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(UtilityApi::class.java)
        accountService = Retrofit.Builder()
            .baseUrl(EnvironmentConfig.getBaseUrl(NetworkStatus.PRODUCTION))
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(TokenService::class.java)
        weatherService = Retrofit.Builder()
            .baseUrl(EnvironmentConfig.getWeatherUrl())
            .client(httpClient)
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(WeatherApi::class.java)
    }
}
