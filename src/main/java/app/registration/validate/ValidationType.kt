package app.registration.validate

/**
 * What the customer proves who they are with: the phone number on the account with the last four
 * digits of the SSN, the account number with the last four digits of the SSN, or the account
 * number with the service ZIP code.
 */
enum class ValidationType {
    PHONE_SSN,
    Code,
    ZIP_CODE,
}
