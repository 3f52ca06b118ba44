package app.moveservice

import androidx.lifecycle.MutableLiveData
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import v4.Account

/** The account that moves: the session's selected account, with its details loaded. */
class AccountViewModel : ObservableModel() {
    @JvmField val account = MutableLiveData<Account?>()

    /** Loads the selected account's details again and publishes the account. */
    fun refresh() {
        val service = DraratixMobileApplication.serviceLocator().sumService
        val session = service.session
        account.value = session
        if (session != null) {
            service.fetchSession(session) { result ->
                if (result.value != null) {
                    session.details = result.value
                }
                account.value = session
            }
        }
    }
}
