package app.config

/** Analytics events of the stop flow's screens (the date step's calendar). */
object ScreenEvent {
    enum class Screen { calendar }
}
