package app.config

/** Analytics events of the move and stop flows' checks. */
object StopDateEvent {
    enum class Action { validation_error }

    /** The category the events are logged under. */
    @JvmField
    val category = this

    /** A closed or inactive account reached the date step, and the date pickers' openings. */
    enum class FinaledEvent { finaled, calendar_start_date, calendar_stop_date }
}
