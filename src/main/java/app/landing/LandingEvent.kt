package app.landing

/**
 * What the user does on the landing, maintenance and splash screens.
 */
sealed class LandingEvent {
    data object Back : LandingEvent()
    data object Dismiss : LandingEvent()
    data object SignIn : LandingEvent()
    data object Register : LandingEvent()
    data object Retry : LandingEvent()
    data object Submit : LandingEvent()
}
