package service

import app.timesheet.ListFactory
import v4.BillingHistory
import v4.BudgetBillingInfo
import v4.BudgetBillingTransaction
import v4.DownloadResult
import v4.DueDateExtension
import java.time.LocalDate

/**
 * Service interface for billing: history, paperless billing, budget billing, due-date extension
 * and bill PDFs. Results are delivered through callbacks, on the main thread.
 */
interface LeaveService {
    /**
     * Loads the billing history between two dates.
     */
    fun loadLeaves(accountNumber: String?, fromDate: LocalDate?, toDate: LocalDate?, callback: ResultCallback<BillingHistory>?)

    /** Enrolls the account in paperless billing at an email address. */
    fun loadTimesheet(accountNumber: String, emailAddress: String, callback: ResultCallback<ListFactory>?)

    /** Downloads the bill PDF of a payment. */
    fun loadHolidays(accountNumber: String, paymentId: String?, callback: ResultCallback<DownloadResult>?)

    /** Loads the account's budget billing state. */
    fun loadLeaveTypes(accountNumber: String, callback: ResultCallback<BudgetBillingInfo>?)

    /** Unenrolls the account from budget billing, with a reason and a comment. */
    fun submitLeave(accountNumber: String, reason: String?, comment: String?, callback: ResultCallback<BudgetBillingTransaction>?)

    /** Enrolls the account in budget billing. */
    fun cancelLeave(accountNumber: String, callback: ResultCallback<BudgetBillingTransaction>?)

    /** Loads the account's due-date extension. */
    fun loadBalance(accountNumber: String, callback: ResultCallback<DueDateExtension>?)

    /** Unenrolls the account from paperless billing. */
    fun loadAllocations(accountNumber: String, callback: ResultCallback<ListFactory>?)
}
