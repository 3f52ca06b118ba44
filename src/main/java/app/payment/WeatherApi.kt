package app.payment

/**
 * The weather service (its base URL is EnvironmentConfig.getWeatherUrl()); the app calls none of
 * its routes yet.
 */
interface WeatherApi
