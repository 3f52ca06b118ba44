package app.environment

import app.injection2.BrandConfig

/**
 * Per-stage settings of the back end. Every server address the app calls comes from here, and
 * each can be set at run time through a system property (runs and tests point them at the
 * stand-in server on this machine).
 */
object EnvironmentConfig {
    /** The API base URL; it ends in "/", because every API path is relative to it. */
    const val BASE_URL_PROPERTY = "draratix.baseUrl"

    /** The weather service base URL. */
    const val WEATHER_URL_PROPERTY = "draratix.weatherUrl"

    /**
     * Length of the account number the registration form asks for: it is both the input cap and
     * the required length.
     */
    @JvmField
    val retryLimit = 10

    /** Every connection state, in declaration order. */
    @JvmField
    val connectionStatuses: List<ConnectionStatus> = ConnectionStatus.entries

    /**
     * The service environments that can be chosen.
     */
    @JvmField
    val types: List<NetworkStatus> = NetworkStatus.entries

    /**
     * The API base URL of a stage, ending in "/". The [BASE_URL_PROPERTY] setting, when present,
     * replaces it for every stage.
     */
    @JvmStatic
    fun getBaseUrl(status: NetworkStatus): String {
        System.getProperty(BASE_URL_PROPERTY)?.let { return it }
        val domain = BrandConfig.current.domain
        return when (status) {
            NetworkStatus.DEV -> "https://mobileapi-dev.$domain.com/mobile/"
            else -> "https://mobileapi.$domain.com/mobile/"
        }
    }

    /** The weather service base URL, ending in "/". */
    @JvmStatic
    fun getWeatherUrl(): String = System.getProperty(WEATHER_URL_PROPERTY) ?: "https://api.weather.gov/"

    /** The identity-provider tenant ("<name>.onmicrosoft.com") of a stage. */
    @JvmStatic
    fun getApimName(status: NetworkStatus): String =
        if (status == NetworkStatus.DEV) "draratixdevb2c" else "draratixb2c"

    /** The app's client id at the identity provider of a stage. */
    @JvmStatic
    fun getClientId(status: NetworkStatus): String =
        if (status == NetworkStatus.DEV) "draratix-mobile-dev" else "draratix-mobile"

    /** The identity-provider policy of a user flow. */
    @JvmStatic
    fun getPolicyName(flow: UserFlow): String = when (flow) {
        UserFlow.SIGN_IN -> "B2C_1A_SignIn_Mobile"
        UserFlow.REGISTER -> "B2C_1A_Registration_Mobile"
    }
}
