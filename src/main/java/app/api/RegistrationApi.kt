package app.api

/**
 * The registration check: what the customer proves who they are with, as the lookup request's
 * body.
 */
object RegistrationApi {
    sealed class ValidationParams(val body: Map<String, String?>) {
        /** The phone number on the account and the last four digits of the SSN. */
        class ByPhone(phone: String, pin: String) :
            ValidationParams(mapOf("phone" to phone, "identifier" to pin))

        /** The account number and the last four digits of the SSN. */
        class BySsn(accountNumber: String, pin: String) :
            ValidationParams(mapOf("account_number" to accountNumber, "identifier" to pin))

        /** The account number and the ZIP code of the service address. */
        class ByAccountNumber(accountNumber: String, zipCode: String) :
            ValidationParams(mapOf("account_number" to accountNumber, "zip_code" to zipCode))
    }
}
