package app.config

/**
 * The screens of the forgot-username lookup, as the analytics screen names.
 */
enum class AccountLookupScreen {
    AccountLookupFormFragment,
    AccountLookupResultsFragment,
    ForgotUsernameConfirmAccountFragment,
    ForgotUsernameMaskedResultFragment,
    ForgotUsernameSecurityQuestionFragment,
/** The screen views that the move and stop flows record. */
enum class AccountLookupScreen {
    UnauthMoveValidationView,
}
