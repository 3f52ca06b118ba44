package service

import app.environment.CustomerType
import com.draratix.mobile.service.entity.FeatureFlagsEntity
import com.draratix.mobile.service.entity.MaskedUsernameEntity
import com.draratix.mobile.service.entity.TokenEntity
import java.time.LocalDate
import v4.AccountLookupItem
import v4.AccountLookupResponse
import v4.MaintenanceStatus

/**
 * Service interface for the session (user, sign-in state, token refresh, sign-out), the
 * forgot-username flow and the opco's configuration. Results are delivered through callbacks, on
 * the main thread.
 */
interface AccountService {
    /** Loads the opco's feature flags. */
    fun logout(callback: ResultCallback<FeatureFlagsEntity>?)

    /**
     * Synchronous and non-null; there is no callback for this value.
     */
    fun getUserId(): String

    /** Signs out: clears the session's state and tokens; the callback then gets true. */
    fun setListener(callback: ResultCallback<Boolean>?)

    /**
     * Return if the user is signed in or out.
     */
    fun isLoggedIn(): Boolean

    /** Loads which parts of the app are under maintenance. */
    fun loadAccountList(callback: ResultCallback<MaintenanceStatus>?)

    /** Sends a forgot-username PIN to a phone; the callback gets the reply's success flag. */
    fun lookupByPhone(phone: String, callback: ResultCallback<Boolean>?)

    /** Checks a forgot-username PIN; the callback gets the phone's accounts. */
    fun sendCode(phone: String, pin: String, callback: ResultCallback<AccountLookupResponse>?)

    fun updateSettings(phone: String?, policyNumber: String?, callback: ResultCallback<List<AccountLookupItem>>?)

    fun linkAccount(phone: String?, identifier: String?, account: String?, callback: ResultCallback<List<AccountLookupItem>>?)

    fun fetchWorkdays(addressMrID: String?, callback: ResultCallback<List<LocalDate>>?)

    /** Looks up the accounts of a phone and SSN or tax id (unauthenticated move flow). */
    fun verifyIdentity(phoneNumber: String, ssnNumber: String, includeAddress: Boolean, callback: ResultCallback<MutableList<Any?>>?)

    /** Refreshes the session's tokens with its refresh token; the new tokens are stored. */
    fun changePassword(accountNumber: String, callback: ResultCallback<TokenEntity>?)

    /**
     * Synchronous; declares a non-null CustomerType.
     */
    fun getAccount(): CustomerType

    /**
     * Answers a forgot-username security question; the callback gets the username.
     */
    fun registerUser(phone: String?, identifier: String, questionId: Int, securityAnswer: String?, confirmAnswer: String?, callback: ResultCallback<String>?)

    /** Looks up the accounts of a phone and the last four digits of an SSN or tax id. */
    fun lookupByPhoneAndLastFour(phone: String?, identifier: String?, callback: ResultCallback<List<AccountLookupItem>>?)

    /** Looks up the masked usernames of a phone and identifier. */
    fun lookupMaskedUsernames(phone: String, identifier: String, callback: ResultCallback<List<MaskedUsernameEntity>>?)
}
