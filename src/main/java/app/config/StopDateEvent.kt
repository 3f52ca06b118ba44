package app.config

/** Analytics events of the move and stop flows' checks. */
object StopDateEvent {
    enum class Action { validation_error }
}
