package app.config

/** The screen views that the move and stop flows record. */
enum class AccountLookupScreen {
    UnauthMoveValidationView,
    StopLandingView,
    StopConfirmationView,
}
