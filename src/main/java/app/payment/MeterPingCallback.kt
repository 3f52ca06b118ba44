/*
 * Turns a meter ping reply into a MeterInfo2 and posts it with any error to a ResultCallback on
 * the main thread. As a Function2 it fits any (DraratixResponse<*>?, ServiceError?) -> Unit
 * parameter.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.MeterPingEntity
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.MeterInfo2

class MeterPingCallback(private val callback: ResultCallback<MeterInfo2>?) :
    Function2<DraratixResponse<*>?, ServiceError?, Unit> {

    override fun invoke(response: DraratixResponse<*>?, error: ServiceError?) {
        // data must be a MeterPingEntity or null; any other type makes this cast throw.
        val meterEntity = response?.data as MeterPingEntity?
        val beeData = meterEntity?.meterInfo

        // Absent fields fall back to false and an empty string, so a MeterInfo2 is still delivered
        // when error is set.
        val meterInfo = MeterInfo2().apply {
            this.isOnline = beeData?.isOnline ?: false
            this.isOutage = beeData?.isOutage ?: false
            this.address = beeData?.address ?: ""
        }

        // Deliver the result on the main thread
        val result = ServiceResult(meterInfo, error)
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, result))
    }
}
