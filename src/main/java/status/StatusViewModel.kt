package status

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import app.config.ErrorMessages
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import store.AppStore
import userdata.LocalUserData
import v4.AccountLookupItem
import v4.MeterInfo2

/**
 * The status view model that the Hilt view-model map binds: the guest outage flow's account
 * lookup, the account picked and that account's outage status. What the lookup found and the
 * account picked live in the activity's retained state, so the validate, picker, status and
 * report screens share them.
 */
class StatusViewModel(
    val retainedState: SavedStateHandle,
    val stateHolder: AppStore,
    val localUserData: LocalUserData,
) : ViewModel() {
    val accounts: StateFlow<ArrayList<AccountLookupItem>> = retainedState.getStateFlow(ACCOUNTS, ArrayList())
    val account: StateFlow<AccountLookupItem?> = retainedState.getStateFlow(ACCOUNT, null)

    /** The lookup's or the status's error text, or null. */
    val error = MutableStateFlow<String?>(null)
    val loading = MutableStateFlow(false)

    /** The outage status of the account picked, once the ping answered. */
    val status = MutableStateFlow<MeterInfo2?>(null)

    /**
     * Looks the customer's accounts up by phone or account number: one account found goes on
     * with it (onOne), several go to the picker (onSeveral).
     */
    fun lookup(phone: String, accountNumber: String, onOne: () -> Unit, onSeveral: () -> Unit) {
        loading.value = true
        error.value = null
        DraratixMobileApplication.serviceLocator().accountService.updateSettings(
            phone.filter(Char::isDigit).ifEmpty { null },
            accountNumber.trim().ifEmpty { null },
        ) { result ->
            loading.value = false
            val found = result.value.orEmpty()
            when {
                result.error?.code == NOT_FOUND || (result.isSuccess && found.isEmpty()) ->
                    error.value = DraratixMobileApplication.appContext().getString(R.string.error_no_accounts)
                !result.isSuccess -> error.value = ErrorMessages.getMessage(DraratixMobileApplication.appContext(), result.error)
                else -> {
                    retainedState[PHONE] = phone.filter(Char::isDigit)
                    retainedState[ACCOUNTS] = ArrayList(found)
                    if (found.size == 1) {
                        select(found[0])
                        onOne()
                    } else {
                        onSeveral()
                    }
                }
            }
        }
    }

    fun select(item: AccountLookupItem) {
        retainedState[ACCOUNT] = item
    }

    /** Pings the meter of the account picked. */
    fun loadStatus() {
        val item = account.value ?: return
        loading.value = true
        DraratixMobileApplication.serviceLocator().orderService.checkUnauthenticatedOutage(item.accountNumber, null) { result ->
            loading.value = false
            if (result.isSuccess) {
                status.value = result.value
            } else {
                error.value = ErrorMessages.getMessage(DraratixMobileApplication.appContext(), result.error)
            }
        }
    }

    companion object {
        const val ACCOUNTS = "guestOutageAccounts"
        const val ACCOUNT = "guestOutageAccount"
        const val PHONE = "guestOutagePhone"
        private const val NOT_FOUND = "FN-ACCT-NOTFOUND"
    }
}
