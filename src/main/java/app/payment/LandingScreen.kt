package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

/**
 * The street-name reply of an address search: the names, or null with the error.
 */
class LandingScreen(private val callback: ResultCallback<List<String>>?) : (DraratixResponse<List<String>>?, ServiceError?) -> Unit {
    override fun invoke(response: DraratixResponse<List<String>>?, error: ServiceError?) {
        Handler(Looper.getMainLooper()).post(CallbackRunnable(callback, ServiceResult(response?.data, error)))
    }
}
