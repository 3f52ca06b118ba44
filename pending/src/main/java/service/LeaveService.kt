package service

import app.ui.listeners2.BillingHistoryCallback
import app.budget.BudgetTransactionsCallback
import outage.OutageResponseHandler
import app.timesheet.ListFactory
import v4.BudgetBillingInfo
import v4.BudgetBillingTransaction
import v4.DownloadResult
import java.time.LocalDate

/**
 * Service interface for accessing and managing Inventory data.
 * Results are delivered through callbacks.
 */
interface LeaveService {
    /**
     * startDate and endDate are separate values; this signature does not require startDate to come
     * first.
     */
    fun loadLeaves(account: String, startDate: LocalDate, endDate: LocalDate, callback: BillingHistoryCallback)

    fun loadTimesheet(accountId: String, objectId: String, callback: ResultCallback<ListFactory>)

    /**
     * year is a String, so its format is not checked at compile time.
     */
    fun loadHolidays(accountId: String, year: String, callback: ResultCallback<DownloadResult>)

    fun loadLeaveTypes(accountId: String, callback: ResultCallback<BudgetBillingInfo>)

    fun submitLeave(accountId: String, userId: String, comments: String, callback: ResultCallback<BudgetBillingTransaction>)

    fun cancelLeave(accountId: String, callback: BudgetTransactionsCallback)

    fun loadBalance(account: String, callback: OutageResponseHandler)

    fun loadAllocations(account: String, callback: ResultCallback<ListFactory>)
}
