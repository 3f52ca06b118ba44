package service

import app.galberel.CancelOverrideCallback
import app.galberel.EditScheduleCallback
import app.galberel.OverrideResponseCallback
import app.galberel.ResponseCallback
import app.status.StatusCallback
import java.util.Date
import v4.PinResponse
import v4.ReportData
import v4.ReportEntry

/**
 * Service interface for accessing and managing Report data.
 * Results are delivered through callbacks.
 */
interface ReportService {
    fun loadReports(accountId: String, reportId: String, callback: ResultCallback<List<ReportEntry>>)

    fun loadReport(accountId: String, reportId: String, submissionId: String, callback: ResultCallback<PinResponse>)

    /**
     * Uses the accountlookup ResponseCallback, not the galberel one imported in this file.
     */
    fun exportReport(accountId: String, reportId: String, callback: app.accountlookup.ResponseCallback)

    fun attachReport(accountId: String, reportId: String, submissionId: String, callback: CancelOverrideCallback)

    fun submitReport(accountId: String, reportId: String, submissionId: String, callback: ResponseCallback)

    /**
     * scheduledDate is a java.util.Date, unlike the LocalDate used elsewhere.
     */
    fun scheduleReport(accountId: String, reportId: String, submissionId: String, scheduledDate: Date, callback: OverrideResponseCallback)

    /**
     * report is nullable, but every identifier is required.
     */
    fun saveReport(accountId: String, reportId: String, submissionId: String, report: ReportData?, callback: StatusCallback)

    fun updateReport(accountId: String, reportId: String, submissionId: String, overrideRequest: PinResponse, callback: EditScheduleCallback)

    /**
     * Synchronous flag, paired with setOffline below.
     */
    fun isOffline(): Boolean

    fun setOffline(isOffline: Boolean)
}
