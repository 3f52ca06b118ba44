package app.model

/**
 * What a registration check found: the customer's accounts. [dataSufficient] is true when the
 * details found the customer but match several accounts, so the customer picks the one to
 * register.
 */
class ValidationResponse(
    val accounts: List<Account>,
    val dataSufficient: Boolean,
) {
    class Account(
        val id: String?,
        val address: String?,
        val accountType: String?,
    )
}
