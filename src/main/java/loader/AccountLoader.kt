package loader

import api.AccountRepository

/**
 * Loads the accounts for the account selector.
 */
class AccountLoader(
    val repository: AccountRepository,
)
