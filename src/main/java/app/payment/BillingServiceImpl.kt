/*
 * Implements LeaveService by sending requests through NetworkModule.api and posting each outcome
 * to a ResultCallback on the main looper. Most methods enqueue a lambda that turns the response's
 * data entity into a model object, or null when there is no data, and passes it on together with
 * the ServiceError. Billing history is mapped by BillingHistoryMapper, and cancelLeave's response
 * goes to CancelLeaveCallback. loadHolidays works differently: it queues a bill PDF download with
 * the system DownloadManager, unless the file already exists or a download with the same title is
 * pending or running, and reports a download id with the file path.
 */
package app.payment

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.environment.EnvironmentConfig
import app.injection2.BrandConfig
import app.timesheet.ListFactory
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.BudgetBillingInfoEntity
import com.draratix.mobile.service.entity.BudgetBillingTransactionEntity
import com.draratix.mobile.service.entity.DueDateExtensionEntity
import com.draratix.mobile.service.entity.PaperlessBillingTransactionEntity
import com.draratix.mobile.service.network.DraratixResponse
import com.google.android.gms.internal.measurement.c2_2
import config.AppConfig
import dates.DateTimeUtils
import service.CallbackRunnable
import service.LeaveService
import service.ResultCallback
import service.ServiceResult
import v4.BillingHistory
import v4.BudgetBillingInfo
import v4.BudgetBillingTransaction
import v4.DownloadResult
import v4.DueDateExtension
import java.time.LocalDate

class BillingServiceImpl : LeaveService {
    override fun loadLeaves(
        accountNumber: String?, fromDate: LocalDate?, toDate: LocalDate?, callback: ResultCallback<BillingHistory>?
    ) {
        // The same fixed statement type is sent as statement_type on every history request.
        val filterType = "03"
        // A null fromDate or toDate stays null in params instead of being formatted.
        val filterFromDate = fromDate?.format(DateTimeUtils.dateFormatter)
        val filterToDate = toDate?.format(DateTimeUtils.dateFormatter)
        val billerInfo = DraratixMobileApplication.serviceLocator().sumService.session?.billerInfo
        // The biller id comes from the current session's billerInfo when one is present, otherwise
        // from the brand configuration.
        val scId = if (billerInfo != null) billerInfo.billerId else BrandConfig.current.billerId
        val params = mapOf(
            "statement_type" to filterType,
            "start_date" to filterFromDate,
            "end_date" to filterToDate,
            "biller_id" to scId
        )

        // A null account number goes through orEmpty(). Mode 0 makes the mapper convert the
        // response and post it to callback.
        NetworkModule.api.getBillingHistory(accountNumber.orEmpty(), params).enqueue(BillingHistoryMapper(0, callback))
    }

    override fun loadTimesheet(
        accountNumber: String, emailAddress: String, callback: ResultCallback<ListFactory>?
    ) {
        // The email address is the only request field.
        val params = mapOf("email" to emailAddress)

        // The error is forwarded as received, even when data is also present.
        NetworkModule.api.updatePaperlessBilling(accountNumber, params).enqueue { response: DraratixResponse<PaperlessBillingTransactionEntity>?, error: ServiceError? ->
            val budgetBillingInfo = response?.data
            // The result only reflects whether data came back: a body yields a new ListFactory(), no body
            // yields null.
            val paperlessBillingTransactionEntities = if (budgetBillingInfo != null) ListFactory() else null

            Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(paperlessBillingTransactionEntities, error)))
        }
    }

    override fun loadAllocations(
        accountNumber: String, callback: ResultCallback<ListFactory>?
    ) {
        // This follows the same shape as loadTimesheet but sends no body fields, only the account
        // number.
        NetworkModule.api.deletePaperlessBilling(accountNumber).enqueue { response: DraratixResponse<PaperlessBillingTransactionEntity>?, error: ServiceError? ->
            val budgetBillingInfo = response?.data
            val paperlessBillingTransactionEntities = if (budgetBillingInfo != null) ListFactory() else null

            Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(paperlessBillingTransactionEntities, error)))
        }
    }

    override fun submitLeave(
        accountNumber: String, reason: String?, comment: String?, callback: ResultCallback<BudgetBillingTransaction>?
    ) {
        // A null reason or comment is put into the map as a null value, not left out.
        val params = mapOf("reason" to reason, "comment" to comment)

        NetworkModule.api.deleteBudgetBilling(accountNumber, params).enqueue { response: DraratixResponse<BudgetBillingTransactionEntity>?, error: ServiceError? ->
            val budgetBillingTransactionEntity = response?.data
            // Only the confirmation number is copied into the result, and missing data gives null.
            val paperlessBillingTransactionEntity = budgetBillingTransactionEntity?.let {
                BudgetBillingTransaction().apply {
                    this.confirmationNumber = it.confirmationNumber
                }
            }

            Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(paperlessBillingTransactionEntity, error)))
        }
    }

    override fun loadLeaveTypes(accountNumber: String, callback: ResultCallback<BudgetBillingInfo>?) {
        (NetworkModule.api.getBudgetBilling(accountNumber)).enqueue { response: DraratixResponse<BudgetBillingInfoEntity>?, error: ServiceError? ->
            val budgetBillingInfoEntity = response?.data
            // Fields are copied one to one, except eligibility.
            val budgetBillingInfo = if (budgetBillingInfoEntity != null) BudgetBillingInfo().apply {
                isEnrolled = budgetBillingInfoEntity.isEnrolled
                averageBillAmount = budgetBillingInfoEntity.averageBillAmount
                budgetBillAmount = budgetBillingInfoEntity.budgetBillAmount
                deferredBalance = budgetBillingInfoEntity.deferredBalance
                enrollmentDate = budgetBillingInfoEntity.enrollmentDate
                reviewDate = budgetBillingInfoEntity.reviewDate
                status = budgetBillingInfoEntity.status
                message = budgetBillingInfoEntity.message
                accountType = budgetBillingInfoEntity.accountType
                // The account counts as eligible when either isEligible or isAlternateEligible is
                // set on the entity.
                isEligible = budgetBillingInfoEntity.isEligible || budgetBillingInfoEntity.isAlternateEligible
            } else null

            Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(budgetBillingInfo, error)))
        }
    }

    override fun cancelLeave(accountNumber: String, callback: ResultCallback<BudgetBillingTransaction>?) {
        // Response handling is delegated to CancelLeaveCallback, which is given the caller's
        // callback.
        NetworkModule.api.enrollBudgetBilling(accountNumber).enqueue(CancelLeaveCallback(callback))
    }

    override fun loadBalance(accountNumber: String, callback: ResultCallback<DueDateExtension>?) {
        NetworkModule.api.getDueDateExtension(accountNumber, true).enqueue { response: DraratixResponse<DueDateExtensionEntity>?, error: ServiceError? ->
            if (response != null && response.success) {
                // Unlike the other methods, this one checks response.success. On success the error
                // is replaced by null, while a failed or missing response yields a null value with
                // the error.
                val balanceEntity = response.data
                // A successful response without data still posts ServiceResult(null, null).
                val balance = if (balanceEntity != null) DueDateExtension().apply {
                    extensionDueDate = balanceEntity.extensionDueDate
                    isEligible = balanceEntity.isEligible
                    hasExtension = balanceEntity.hasExtension
                    amountDue = balanceEntity.amountDue
                    message = balanceEntity.message
                } else null

                Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(balance, null)))
            } else {
                Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult<DueDateExtension>(null, error)))
            }
        }
    }

    override fun loadHolidays(accountNumber: String, paymentId: String?, callback: ResultCallback<DownloadResult>?) {
        // pdfFile is only checked with exists(), and the same call is made again further down for
        // the path reported to the callback.
        val pdfFile = c2_2.c(accountNumber, paymentId)
        // id ends up as -1L when the file already exists or no DownloadManager is available, and
        // as the enqueue id otherwise.
        val id = if (!pdfFile.exists()) {
            val safeId = "auth/accounts/$accountNumber/billing/$paymentId/pdf?raw=true"
            val accessToken = DraratixMobileApplication.sessionStore().accessToken()
            // The title is also the key for spotting a queued download, so changing it changes the
            // matching below.
            val title = BrandConfig.current.displayName + " Bill"
            val downloadManager = DraratixMobileApplication.instance().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            // filters download manager and returns to callback if service is available and bill is already in progress
            val curDownloadCompleted = downloadManager?.let {
                val query = DownloadManager.Query().apply {
                    // ORing pending and running limits the query to those two states, so
                    // completed, paused and failed downloads are not matched.
                    setFilterByStatus(DownloadManager.STATUS_PENDING or DownloadManager.STATUS_RUNNING)
                }

                // use closes the cursor even when the loop breaks early.
                it.query(query).use { c ->
                    var name: String?
                    val columnIndex = c.getColumnIndex(DownloadManager.COLUMN_TITLE)
                    // On an empty cursor isAfterLast is true, so the loop never runs and
                    // foundMatch stays false.
                    c.moveToFirst()
                    var foundMatch = false

                    while (!c.isAfterLast) {
                        name = c.getString(columnIndex)
                        // Matching is by title only, so any pending or running download with this
                        // brand's bill title counts, whatever account or payment it belongs to.
                        if (title == name) {
                            foundMatch = true
                            break
                        }
                        c.moveToNext()
                    }

                    foundMatch
                }
            } ?: false

            // The -2L id tells the caller a matching download was already under way. The result is
            // posted, and the method returns without queuing another download.
            if (curDownloadCompleted) {
                val result = ServiceResult<DownloadResult>(
                    DownloadResult(-2L, c2_2.c(accountNumber, paymentId).absolutePath), null
                )
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(CallbackRunnable(callback, result))
                return
            }

            // initiates bill download via download manager
            val downloadId = downloadManager?.let {
                // Trailing slashes are trimmed from the base URL so joining it with safeId leaves
                // exactly one slash.
                val builtUrl = Uri.parse("${EnvironmentConfig.getBaseUrl(AppConfig.stage).trimEnd('/')}/$safeId")
                val request = DownloadManager.Request(builtUrl).apply {
                    // The access token read above is sent as a bearer header, so the download
                    // request is authorised with the session as it was when the request was built.
                    addRequestHeader("Authorization", "Bearer $accessToken")
                    setTitle(title)
                    setDescription("Downloading your ${BrandConfig.current.displayName} bill from $paymentId")
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, c2_2.d(accountNumber, paymentId))
                    // The download may run over mobile or Wi-Fi networks.
                    setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    setVisibleInDownloadsUi(false)
                }
                // enqueue returns the DownloadManager id, which becomes id.
                it.enqueue(request)
            } ?: -1L
            downloadId
        } else {
            -1L
        }

        // This is reached whenever no matching download was in progress. The result always reports
        // the file path that was checked at the start, alongside id.
        val result2 = ServiceResult(
            DownloadResult(
                id, c2_2.c(accountNumber, paymentId).absolutePath
            ), null
        )
        val mainHandler2 = Handler(Looper.getMainLooper())
        mainHandler2.post(CallbackRunnable(callback, result2))
    }

}
