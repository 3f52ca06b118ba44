package app.config

/**
 * The screens that the forgot-username lookup and the move and stop flows record, as the analytics
 * screen names.
 */
enum class AccountLookupScreen {
    UnauthMoveNewAddressView,
    MoveNewAddressView,
    UnauthMoveSelectStartDateView,
    MoveSelectStartDateView,
    UnauthMoveSelectStopDateView,
    MoveSelectStopDateView,
    AccountLookupFormFragment,
    AccountLookupResultsFragment,
    ForgotUsernameConfirmAccountFragment,
    ForgotUsernameMaskedResultFragment,
    ForgotUsernameSecurityQuestionFragment,
    UnauthMoveValidationView,
    StopLandingView,
    StopConfirmationView,
    PaymentView,
    RegistrationValidateAccountFragment,
    RegistrationConfirmAccountFragment,
    RegistrationMultipleAccountFragment,
    RegistrationSecurityQuestionFragment,
    StopSelectStopDateView,
    StopFinalBillAddressView,
    StopReviewSubmitView,
    UnauthMoveAccountPickerView,
    ReleaseOfInfoView,
}
