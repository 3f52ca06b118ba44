/*
 * Flattens a maintenance reply into one MaintenanceStatus in which each flag is on if either the
 * general entry or its Android entry has it on. The result, or null when the reply has no data, is
 * posted with the error to the main looper.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.MaintenanceEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.MaintenanceStatus

class MaintenanceCallback(private val callback: ResultCallback<MaintenanceStatus>?) :
    (DraratixResponse<*>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<*>?, serviceError: ServiceError?) {
        var result: MaintenanceStatus? = null
        (response?.data as MaintenanceEntity?)?.let { item ->
            val androidStatus = item.android
            result = MaintenanceStatus().apply {
                // For example, bill false with android.bill true yields bill true; a flag stays
                // off only when both are off.
                this.all = item.all || androidStatus.all
                this.bill = item.bill || androidStatus.bill
                this.outage = item.outage || androidStatus.outage
                this.payment = item.payment || androidStatus.payment
                this.usage = item.usage || androidStatus.usage
                // The Android message wins unless it is empty, so an Android "" with a general
                // "Down" gives "Down".
                this.message = if (androidStatus.message.isEmpty()) item.message else androidStatus.message
                this.home = item.home || androidStatus.home
            }
        }

        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(result, serviceError)))
    }
}
