package app.config

/** The analytics category of the home's events. */
object HomeAnalytics {
    enum class Event {
        personalize_button,
    }
}
