package service

import app.account.AccountListener
import app.accountlookup.AccountLookupDateListener
import app.accountlookup.AccountLookupResultCallback
import app.accountlookup.AccountLookupRouteHolder
import app.accountlookup.LookupResultCallback
import app.accountlookup.ResponseCallback
import app.auth.KeyBuilder
import app.environment.CustomerType
import app.ui.AccountResponseCallback
import app.status.StatusCallback
import app.ui.moving.UpdateCallback
import java.time.LocalDate
import v4.MaintenanceStatus

/**
 * Service interface for managing Account and Profile data.
 * Results are delivered through callbacks.
 */
interface AccountService {
    /**
     * Returns nothing and takes no callback, so completion is not reported to the caller.
     */
    fun logout(builder: KeyBuilder)

    /**
     * Synchronous and non-null; there is no callback for this value.
     */
    fun getUserId(): String

    fun setListener(listener: AccountListener)

    /**
     * Return if the user is signed in or out.
     */
    fun isLoggedIn(): Boolean

    fun loadAccountList(callback: ResultCallback<MaintenanceStatus>)

    fun loadProfileImage(accountId: String, callback: AccountResponseCallback)

    fun resetPassword(accountId: String, userId: String, callback: AccountLookupResultCallback)

    fun updateSettings(accountId: String, key: String, callback: ResponseCallback)

    fun linkAccount(accountId: String, userId: String, value: String, callback: LookupResultCallback)

    fun loadLeaveDates(accountId: String, callback: ResultCallback<List<LocalDate>>)

    fun updateProfile(accountId: String, userId: String, optValue: Boolean, callback: UpdateCallback)

    fun changePassword(accountId: String, callback: StatusCallback)

    /**
     * Synchronous; declares a non-null CustomerType.
     */
    fun getAccount(): CustomerType

    /**
     * optValue is an Int here, while updateProfile takes a Boolean optValue.
     */
    fun registerUser(firstName: String, lastName: String, optValue: Int, passwordCompleted: String, additionalComments: String, callback: AccountLookupRouteHolder)

    /**
     * The listener receives the outcome; nothing is returned.
     */
    fun verifyCode(accountId: String, code: String, listener: AccountLookupDateListener)
}
