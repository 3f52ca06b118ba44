package app.config

/** Analytics events of the account in the move and stop flows. */
object AccountEvent {
    enum class Action { api_error }

    /** The category the events are logged under. */
    @JvmField
    val category = this

    enum class Event { calendar_stop_date }

    /** A closed or inactive account reached the date step. */
    enum class FinaledEvent { finaled }

    /** The date pickers' openings. */
    enum class Screen { calendar_start_date }
}
