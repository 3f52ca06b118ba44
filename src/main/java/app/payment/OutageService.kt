/*
 * Stores and reads outage-report timestamps in preferences and calls the outage API for tracker
 * data, meter pings, status lists and report submission. Each network call is enqueued, its
 * response is turned into a ServiceResult, and that result is handed to the caller's callback on
 * the main looper. The only shared state is the preference entry written by saveReportTime under a
 * reportKey. A successful submission stores the current time there, and findOrder later reads it
 * back as a ReportedOutage until it expires.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import com.draratix.mobile.DraratixMobileApplication
import service.CallbackRunnable
import service.OrderService
import service.ResultCallback
import service.ServiceResult
import com.draratix.mobile.service.entity.MeterPingEntity
import com.draratix.mobile.service.entity.OutageStatusEntity
import com.draratix.mobile.service.entity.OutageTrackerData
import com.draratix.mobile.service.entity.ReportOutageEntity
import v4.Account
import v4.MeterInfo2
import v4.OutageReport
import v4.OutageStatus
import v4.ReportedOutage
import dispatch.CallbackDispatcher
import app.injection2.BrandConfig
import java.util.Date

internal class OutageService : OrderService {

    override fun findOrder(account: Account,
                              deviceId: String?): ReportedOutage? {
        // A null deviceId becomes empty, so account "123" with no device reads key
        // "123::reported".
        val key = reportKey(account.accountNumber, deviceId.orEmpty())
        val reportTime = DraratixMobileApplication.settings()
                .preferences()
                .getLong(key, 0L)
        // A stored 0 means no report was saved or it was purged. For example, with a report saved
        // at T and a check at T+9h, the gap is 32,400,000, which exceeds 28,800,000, so the entry
        // is reset and null is returned.
        return when {
            reportTime < 1 -> null
            // reports older than 8 hours are discarded
            System.currentTimeMillis() - reportTime > 28800000L -> {
                saveReportTime(0, key) // purge expired record
                null
            }
            else -> ReportedOutage(account.accountNumber, deviceId, Date(reportTime))
        }
    }

    override fun updateOrder(accountNumber: String,
                             deviceId: String?,
                             servicePointId: String?,
                             listener: ResultCallback<OutageTrackerData>?) {
        // The map values may be null for deviceID and servicePointID, and the account number is
        // also passed separately to the call.
        val params = mapOf(
                "accountID" to accountNumber,
                "deviceID" to deviceId,
                "servicePointID" to servicePointId
        )

        NetworkModule.api
                .getOutageTracker(accountNumber, params)
                .enqueue { data, error ->
                    val result = ServiceResult(data?.data as OutageTrackerData?, error)
                    // The callback is posted to the main looper, so it runs on the UI thread
                    // whatever thread the network callback used.
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(listener, result))
                }
    }

    override fun checkOutage(accountNumber: String,
                             deviceId: String?,
                             callback: ResultCallback<MeterInfo2>?) {
        NetworkModule.api
                .getPremiseMeterPing(accountNumber, deviceId.orEmpty())
                .enqueue { data, error ->
                    val ping = data?.data as MeterPingEntity?
                    val status = ping?.meterInfo
                    // A MeterInfo2 is built even when the request fails, with missing fields
                    // falling back to false and an empty message, so callers get a non-null value
                    // next to any error.
                    val eligibility = MeterInfo2()
                    eligibility.available = status?.available ?: false
                    eligibility.eligible = status?.eligible ?: false
                    eligibility.message = status?.message.orEmpty()

                    val update: ServiceResult<MeterInfo2> = ServiceResult(eligibility, error)
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, update))
                }
    }

    override fun submitOutage(accountNumber: String,
                                 data: OutageReport?,
                                 handler: ResultCallback<Boolean>?) {
        val entity = data?.run {
            // Separators are stripped from the phone number, so "(555) 123-4567" is sent as
            // "5551234567". A null report sends a default ReportOutageEntity instead.
            val digits = PhoneNumberUtils.stripSeparators(phone)
            ReportOutageEntity(digits, kind.toString(), contact, comment, details, location, null, null)
        } ?: ReportOutageEntity()

        NetworkModule.api
                .reportOutage(accountNumber, entity)
                .enqueue { response, error ->
                    if (response?.success == true) {
                        // The key is saved with an empty device part, so findOrder only sees this
                        // report when it is called with a null or empty deviceId.
                        val key = reportKey(accountNumber, "")
                        saveReportTime(System.currentTimeMillis(), key)
                    }
                    // When there is no response, success is null and so is the result value.
                    val result = ServiceResult<Boolean>(response?.success, error)
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(handler, result))
                }
    }

    override fun loadOrders(account: Account,
                            includeClearOutages: Boolean,
                            callback: ResultCallback<List<OutageStatus>>?) {
        NetworkModule.api
                .getOutageStatus(account.accountNumber, false, includeClearOutages)
                .enqueue { response, error ->
                    if (response?.success == true) {
                        (response.data as List<OutageStatusEntity?>?)?.let { data ->
                            val statuses = data.mapNotNull { item ->
                                item?.let {
                                    OutageStatus().apply {
                                        id = it.id
                                        code = it.code
                                        start = it.start
                                        name = it.name
                                        end = it.end
                                        type = it.type
                                        scheduled = it.scheduled
                                        restored = it.restored
                                        customers = it.customers
                                        statusText = it.status
                                        finalized = it.finalized
                                        // The billable flag is the inverse of the entity's
                                        // nonBillable.
                                        billable = !it.nonBillable
                                        note = it.note
                                        reason = it.reason
                                        // The status is active when the status text is "active" in
                                        // any letter case, such as "ACTIVE".
                                        active = statusText.equals("active", true)
                                    }
                                }
                            }
                            // Each status links back to the account it was loaded for.
                            statuses.forEach { it.account = account }
                            statuses
                        }.let { statuses ->
                            account.outageStatuses = statuses
                            // If the payload was null, account.outageStatuses is set to null and
                            // the callback gets a null value. Otherwise the callback gets a fresh
                            // ArrayList copy.
                            val result = ServiceResult<List<OutageStatus>>(statuses?.let { ArrayList(it) }, error)
                            CallbackDispatcher.post(callback, result, Handler(Looper.getMainLooper()))
                        }
                    } else {
                        // Three failure codes store a single placeholder status marking the
                        // account non-billable or finalized. Any other code leaves
                        // account.outageStatuses unchanged, and the callback gets a null value
                        // with the error.
                        when (response?.meta?.code) {
                            "FN-ACCOUNT-NOPAY" ->
                                account.outageStatuses = arrayListOf(OutageStatus().also { it.billable = false })
                            "FN-ACCOUNT-FINALED", "FN-NON-SERVICE" ->
                                account.outageStatuses = arrayListOf(OutageStatus().also { it.finalized = true })
                        }
                        val result = ServiceResult<List<OutageStatus>>(null, error)
                        CallbackDispatcher.post(callback, result, Handler(Looper.getMainLooper()))
                    }
                }
    }

    override fun checkUnauthenticatedOutage(accountNumber: String?,
                             deviceId: String?,
                             callback: ResultCallback<MeterInfo2>?) {
        val params = mapOf(
                "accountNumber" to accountNumber,
                "premiseId" to deviceId
        )

        // The brand code takes the place of the account in the call, and response handling is left
        // to MeterPingCallback.
        NetworkModule.api
                .pingMeter(BrandConfig.current.code, params)
                .enqueue(MeterPingCallback(callback))
    }

    override fun submitUnauthenticatedOutage(accountNumber: String,
                             deviceId: String?,
                             data: OutageReport?,
                             handler: ResultCallback<Boolean>?) {
        val entity = data?.run {
            val digits = PhoneNumberUtils.stripSeparators(phone)
            ReportOutageEntity(digits, kind.toString(), contact, comment, details, location, null, null)
        } ?: ReportOutageEntity()

        NetworkModule.api
                .reportAnonOutage(BrandConfig.current.code, entity)
                .enqueue { response, error ->
                    if (response?.success == true) {
                        // Unlike submitOutage, this key includes the deviceId, so findOrder needs
                        // the same device to find the report.
                        val key = reportKey(accountNumber, deviceId.orEmpty())
                        saveReportTime(System.currentTimeMillis(), key)
                    }
                    val outcome = ServiceResult<Boolean>(response?.success, error)
                    Handler(Looper.getMainLooper()).post(CallbackRunnable(handler, outcome))
                }
    }

    companion object {
        /**
         * The key joins the account and device with colons, so "123" and "D9" give
         * "123:D9:reported".
         */
        fun reportKey(accountNumber: String,
                      deviceId: String) = "$accountNumber:$deviceId:reported"
        fun saveReportTime(time: Long, key: String) {
            DraratixMobileApplication.settings()
                    .preferences()
                    .edit().run {
                        putLong(key, time)
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so a following findOrder sees the new time.
                        apply()
                    }
        }
    }
}
