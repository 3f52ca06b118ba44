package app.config

/** The analytics category of the home's personalize screen. */
object PersonalizeTracking {
    enum class PersonalizeEvent {
        personalize_restore,
    }
}
