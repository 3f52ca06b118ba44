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
}
