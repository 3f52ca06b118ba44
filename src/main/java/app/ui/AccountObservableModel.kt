package app.ui

import com.draratix.mobile.DraratixMobileApplication
import service.AccountService

/**
 * A step model that follows the selected account: it keeps the account number it last showed
 * (cachedName) and a loading flag (480), and reaches the account service for the workdays.
 */
abstract class AccountObservableModel : ObservableModel() {
    val accountService: AccountService = DraratixMobileApplication.serviceLocator().accountService
    val moveService: AccountService = accountService

    /** The account number the model last showed; empty before any. */
    var cachedName = ""
    private var loading = false
    val isLoading: Boolean get() = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyFieldChanged(480)
    }

    /** True when accountNumber is another account than the one the model last showed. */
    fun isAccountActive(accountNumber: String?): Boolean = (accountNumber ?: "") != cachedName

    companion object {
        /** Clears the loading state of a model before it loads again. */
        @JvmStatic
        fun resetState(model: AccountObservableModel) {
            model.setLoading(false)
        }
    }
}
