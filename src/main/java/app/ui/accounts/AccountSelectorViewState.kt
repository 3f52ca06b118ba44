package app.ui.accounts

import accounts.AccountItem
import model.RegistrationData

/**
 * The account selector: the accounts to pick from and the one picked.
 */
data class AccountSelectorViewState(
    val selectedAccount: AccountItem? = null,
    val accounts: List<AccountItem> = emptyList(),
) {
    /** The picked account as the sign-up page takes it. */
    val account: RegistrationData?
        get() = selectedAccount?.let { RegistrationData(customerNumber = it.id, profileType = it.provider) }
}
