package service

import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import com.draratix.mobile.service.entity.ISUMVerificationEntity
import com.draratix.mobile.service.entity.MoveServiceConfirmationEntity
import com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity
import com.draratix.mobile.service.entity.MoveServiceEligibilityEntity
import com.draratix.mobile.service.entity.ZipEntity
import java.time.LocalDate
import v4.Account
import v4.Appointment
import v4.MoveAccount
import v4.PaymentItem
import v4.SEREvent
import v4.SsoInfo

/**
 * Service interface for the user's accounts and the selected one, and for moving and stopping
 * service. Results are delivered through callbacks, on the main thread.
 */
interface SumService {
    /**
     * Loads the details of an account (its summary).
     * @param account The account to fetch data for
     * @param callback Callback to receive the MoveAccount response
     */
    fun fetchSession(account: Account?, callback: ResultCallback<MoveAccount>)

    /**
     * Looks up an account for the unauthenticated move flow by phone, account number and SSN or
     * tax id.
     */
    fun selectAccount(phoneNumber: String, accountNumber: String, ssn: String, callback: ResultCallback<MoveAccount>)

    /**
     * Loads the details of an account; flags picks the parts (1 billing and payments, 16 alert
     * preference eligibilities, 32 RCD capability).
     */
    fun fetchPage(account: Account?, flags: Int, callback: ResultCallback<MoveAccount>)

    /** Renames an account (its nickname). */
    fun checkStatus(accountNumber: String, name: String, callback: ResultCallback<Boolean>)

    fun loadSlots(account: Account, callback: ResultCallback<List<Appointment>>)

    fun loadDates(addressMrId: String, callback: ResultCallback<List<LocalDate>>)

    fun submitSumDetails(id1: String, id2: String, payload: ISUMDetailsEntity, callback: ResultCallback<ISUMConfirmationEntity>)

    fun updateSumDetails(payload: ISUMDetailsEntity, callback: ResultCallback<MoveServiceEligibilityEntity>)

    fun requestMove(addressId: String, scheduleId: String, input: MoveServiceDetailsRequestEntity, callback: ResultCallback<MoveServiceConfirmationEntity>)

    /** Makes an account the default one; the account list is reloaded before the callback runs. */
    fun cancelRequest(session: Account, callback: ResultCallback<Boolean>)

    /** Checks that service can stop at an address. */
    fun verifySum(customerNumber: String, installationNumber: String, moveId: String, city: String, zipCode: String,
                  street: String, callback: ResultCallback<ISUMVerificationEntity>)

    fun validateZip(zipCode: String, callback: ResultCallback<ZipEntity>)

    fun loadRecords(account: Account, callback: ResultCallback<List<PaymentItem>>)

    fun loadItems(account: Account, callback: ResultCallback<List<SEREvent>>)

    /**
     * The payload map is untyped, so its keys and value types are not checked at compile time.
     */
    fun sendRequest(params: Map<String, @JvmSuppressWildcards Any?>, callback: ResultCallback<List<String>>)

    /** Looks up an address (street, number, zip …); the reply is a list of addresses. */
    fun saveAddress(movePairs: Map<String, String?>, callback: ResultCallback<MutableList<Any?>>)

    /** Looks up the apartment units at an address ({address, zipcode}). */
    fun lookupAddress(movePairs: Map<String, @JvmSuppressWildcards Any?>, callback: ResultCallback<List<AptNoData>>)

    fun submitQuery(accountId: String, premiseId: String?, callback: ResultCallback<SsoInfo>)

    /**
     * Sets the account's release-of-information preference; the callback gets the reply's success
     * flag.
     */
    fun sendMessage(accountId: String, releaseInfo: String?, callback: ResultCallback<Boolean>)

    /** Loads the single-sign-on data of a premise's partner site. */
    fun saveSettings(accountId: String, premiseId: String?, callback: ResultCallback<SsoInfo>?)

    fun loadSessions(callback: ResultCallback<List<Account>>)

    fun removeSession(session: Account?)

    /**
     * The selected account: the one whose number is the stored selection, null before the
     * accounts are loaded.
     */
    val session: Account?

    /** The index of the selected account in the account list. */
    val retryCount: Int
}
