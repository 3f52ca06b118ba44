package app.config

/** Analytics events of the stop flow's steps. */
object StopServiceAnalytics {
    enum class Event { account_changed }
}
