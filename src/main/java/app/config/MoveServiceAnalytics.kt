package app.config

/** Analytics events of the move flow's steps. */
object MoveServiceAnalytics {
    enum class Event { account_changed }
}
