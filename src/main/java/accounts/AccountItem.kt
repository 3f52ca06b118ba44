package accounts

/**
 * One row of the account selector: the account's type ([provider], shown as [providerName]), its
 * number ([username]) and its service address ([description]).
 */
data class AccountItem(
    val id: String,
    val provider: String?,
    val providerName: String,
    val username: String,
    val description: String,
)
