package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * The apartment-unit reply of an address: the units without null entries, or null with the
 * error.
 */
class ResponseWrapper(private val callback: ResultCallback<List<AptNoData>>?) : (DraratixResponse<List<AptNoData?>>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<List<AptNoData?>>?, error: ServiceError?) {
        val units = response?.data?.filterNotNull()
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(units, error)))
    }
}
