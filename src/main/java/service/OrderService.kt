package service

import com.draratix.mobile.service.entity.OutageTrackerData
import v4.Account
import v4.MeterInfo2
import v4.OutageReport
import v4.OutageStatus
import v4.ReportedOutage

/**
 * Service interface for outages: status, reports, meter pings and the restoration tracker.
 * Results are delivered through callbacks, on the main thread.
 */
interface OrderService {
    /**
     * Loads the outage state of the account's premises and keeps it on the account;
     * includeClearOutages also asks for the outages that are over.
     */
    fun loadOrders(account: Account, includeClearOutages: Boolean, callback: ResultCallback<List<OutageStatus>>?)

    /** Pings the meter of an account's premise (signed in). */
    fun checkOutage(accountNumber: String, deviceId: String?, callback: ResultCallback<MeterInfo2>?)

    /** Reports an outage of the signed-in user's account; the callback gets the success flag. */
    fun submitOutage(accountNumber: String, data: OutageReport?, handler: ResultCallback<Boolean>?)

    /** Reports an outage as a guest; the callback gets the success flag. */
    fun submitUnauthenticatedOutage(accountNumber: String, deviceId: String?, data: OutageReport?, handler: ResultCallback<Boolean>?)

    /**
     * The report made from this device in the last 8 hours for the account's premise, or null.
     */
    fun findOrder(account: Account, deviceId: String?): ReportedOutage?

    /** Pings the meter of an account's premise as a guest. */
    fun checkUnauthenticatedOutage(accountNumber: String?, deviceId: String?, callback: ResultCallback<MeterInfo2>?)

    /**
     * Loads the restoration tracker of an account's outage.
     */
    fun updateOrder(accountNumber: String, deviceId: String?, servicePointId: String?, listener: ResultCallback<OutageTrackerData>?)
}
