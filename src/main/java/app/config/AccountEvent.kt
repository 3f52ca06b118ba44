package app.config

/** Analytics events of the account in the move and stop flows. */
object AccountEvent {
    enum class Action { api_error }
}
