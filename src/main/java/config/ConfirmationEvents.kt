package config

/** Analytics events of the stop-service confirmation. */
object ConfirmationEvents {
    enum class Event { complete_resolved, complete_unresolved }
}
