package service

import app.background.BackgroundMessage
import app.moveservice.MoveReviewResponseHandler
import app.moveservice.MoveServiceListHandler
import app.galberel.ResponseCallback
import app.settings.SettingsBundle
import app.token.TokenCallback
import app.transfer.MoveRequestCallback
import app.ui.clicks.AutoPayResultHandler
import app.ui.clicks.LoadResultCallback
import ui.moving.ResponseDispatcher
import ui.moving.ResponseHandler
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import com.draratix.mobile.service.entity.ISUMVerificationEntity
import com.draratix.mobile.service.entity.MoveServiceDetailsRequestEntity
import java.time.LocalDate
import v4.Account
import v4.DataItem
import v4.DataRecord
import v4.MoveAccount
import v4.Slot

/**
 * Service interface for accessing and managing move service (SUM) data.
 * Results are delivered through callbacks.
 */
interface SumService {
    /**
     * Fetches SUM data for an account.
     * @param account The account to fetch data for
     * @param callback Callback to receive the MoveAccount response
     */
    fun fetchSession(account: Account, callback: ResultCallback<MoveAccount>)

    /**
     * serviceId is the only nullable identifier here; account and sumId must be non-null.
     */
    fun fetchSum(account: String, sumId: String, serviceId: String?, callback: ResultCallback<MoveAccount>)

    /**
     * page is passed as-is; this signature enforces no range on it.
     */
    fun fetchPage(account: Account, page: Int, callback: ResultCallback<MoveAccount>)

    fun checkStatus(account: String, sumId: String, callback: LoadResultCallback)

    fun loadSlots(account: Account, callback: ResultCallback<List<Slot>>)

    fun loadDates(account: String, callback: ResultCallback<List<LocalDate>>)

    fun submitSumDetails(account: String, sumId: String, payload: ISUMDetailsEntity, callback: ResponseCallback)

    fun updateSumDetails(payload: ISUMDetailsEntity, callback: MoveReviewResponseHandler)

    fun requestMove(account: String, id: String, input: MoveServiceDetailsRequestEntity, callback: MoveRequestCallback)

    fun cancelRequest(account: Account, callback: AutoPayResultHandler)

    /**
     * All identity fields are plain non-null strings; the result arrives through ResultCallback as
     * an ISUMVerificationEntity.
     */
    fun verifySum(accountId: String, sumId: String, firstName: String, lastName: String, birthDate: String,
                  identityNumber: String, callback: ResultCallback<ISUMVerificationEntity>)

    fun requestToken(accountId: String, callback: TokenCallback)

    fun loadRecords(account: Account, callback: ResultCallback<List<DataRecord>>)

    fun loadItems(userAccount: Account, callback: ResultCallback<List<DataItem>>)

    /**
     * The payload map is untyped, so its keys and value types are not checked at compile time.
     */
    fun sendRequest(payload: Map<*, *>, callback: MoveServiceListHandler)

    fun sendReport(payload: Map<*, *>, callback: ResponseDispatcher)

    fun submitBatch(payload: Map<*, *>, callback: ResponseHandler)

    fun submitQuery(accountId: String, sumId: String, callback: ResponseHandler)

    /**
     * Takes a listener but declares no result type; outcomes reach only the BackgroundMessage.
     */
    fun sendMessage(accountId: String, keyword: String, listener: BackgroundMessage)

    /**
     * Save settings for a specific account.
     */
    fun saveSettings(accountId: String, key: String, settings: SettingsBundle)

    fun loadSessions(callback: ResultCallback<List<Account>>)

    fun removeSession(session: Account)

    /**
     * Returns synchronously and declares a non-null Account, so callers never receive null from
     * it.
     */
    fun getSession(): Account

    /**
     * Synchronous count with no callback.
     */
    fun getRetryCount(): Int
}
