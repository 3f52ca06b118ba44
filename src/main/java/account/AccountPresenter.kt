package account

import androidx.lifecycle.ViewModel
import loader.AccountLoader

/**
 * The account selector's view model, which the Hilt view-model map binds.
 */
class AccountPresenter(
    val accountLoader: AccountLoader,
) : ViewModel()
