package service

import outage.OutageEligibilityCallback
import outage.OutageResponseHandler
import app.ui.listeners.OutageTrackerListener
import v4.Account
import v4.OutageReport
import v4.OutageStatus
import v4.ReportedOutage

/**
 * Service interface for accessing and managing Outage data.
 * Results are delivered through callbacks.
 */
interface OrderService {
    /**
     * confirmation is passed as a flag alongside the account.
     */
    fun loadOrders(account: Account, confirmation: Boolean, callback: ResultCallback<List<OutageStatus>>)

    fun cancelOrder(accountId: String, outageId: String, callback: OutageEligibilityCallback)

    fun loadOrderDetail(account: Account, outage: OutageReport, callback: OutageResponseHandler)

    fun createOrder(accountId: String, orderId: String, outage: OutageReport, callback: OutageResponseHandler)

    /**
     * Unlike the other methods, this returns synchronously and declares a non-null ReportedOutage.
     */
    fun findOrder(account: Account, outageId: String): ReportedOutage

    fun deleteOrder(accountId: String, outageId: String, callback: OutageEligibilityCallback)

    /**
     * status is the only nullable argument here.
     */
    fun updateOrder(accountId: String, outageId: String, status: String?, callback: OutageTrackerListener)
}
