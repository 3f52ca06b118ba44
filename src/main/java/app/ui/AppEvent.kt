package app.ui

/**
 * What a screen tells the app as a whole.
 */
sealed class AppEvent {
    /**
     * A notice from the server (maintenance, outage of a service) that the app shows; null when
     * the server has none any more.
     */
    data class Error(val error: AppInfo?) : AppEvent()
}
