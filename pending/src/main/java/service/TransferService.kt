package service

import app.registration.CachedSettingsLoader
import app.registration.ResponseDelegate
import app.registration.SettingsBooleanCallback
import app.ui.clicks.ResultCallbackAdapter
import v4.TransferRecord
import v4.TransferRequest

/**
 * Service interface for accessing and managing Payment data.
 * Results are delivered through callbacks.
 */
interface TransferService {
    fun cancelAll(listener: CachedSettingsLoader)

    fun loadMoveDetails(payload: TransferRequest, callback: SettingsBooleanCallback)

    fun loadMoveStatus(id: String, datasource: ResultCallbackAdapter)

    /**
     * optDate is a String, so its format is not checked at compile time.
     */
    fun loadMoveHistory(accountNumber: String, containerID: String, optDate: String, callback: ResultCallback<TransferRecord>)

    fun loadMoveSummary(serviceCallId: String, source: String, asset: String, callback: ResultCallback<TransferRecord>)

    /**
     * The result goes to the ResponseDelegate; nothing is returned.
     */
    fun submitMove(
        accountNumber: String, containerId: String, activityType: String,
        delegate: ResponseDelegate
    )
}
