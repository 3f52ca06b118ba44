/*
 * Fetches the repository's accounts and maps each one to a selector row; a missing number or
 * address becomes an empty string.
 */
package loader

import accounts.AccountItem
import api.AccountRepository

/**
 * Loads the accounts for the account selector.
 */
class AccountLoader(
    val repository: AccountRepository,
) {
    suspend fun load(): List<AccountItem> = repository.accounts().map {
        // Example: account type "GAS" gives providerName "Gas"; a null type gives an empty
        // providerName while provider stays null.
        AccountItem(
            id = it.accountNumber.orEmpty(),
            provider = it.accountType,
            providerName = it.accountType.orEmpty().lowercase().replaceFirstChar(Char::uppercase),
            username = it.accountNumber.orEmpty(),
            description = it.address.orEmpty(),
        )
    }
}
