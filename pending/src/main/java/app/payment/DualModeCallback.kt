/*
 * Adapts a two-argument callback whose behaviour depends on mode: mode 0 wraps a response's
 * success flag and an error into a result and posts it to a BackgroundCallback on the main thread,
 * returning Unit, while every other mode compares two EnterExitState values and returns a Boolean.
 * The target's type must match the mode, or the cast throws.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.EnterExitState
import app.app.background.BackgroundCallback
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ServiceResult

class DualModeCallback(
    private val mode: Int,
    private val target: Any,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (mode) {
            0 -> {
                val response = arg1 as DraratixResponse<*>?
                val error = arg2 as ServiceError?
                val result = ServiceResult(response?.success, error)
                val listener = target as BackgroundCallback
                Handler(Looper.getMainLooper()).post(CallbackRunnable(listener, result))
            }
            else -> {
                val oldState = arg1 as EnterExitState?
                val newState = arg2 as EnterExitState?
                return oldState == EnterExitState.PostExit &&
                        newState == EnterExitState.PostExit &&
                        !(target as y.l0_2).a().d
            }
        }
        return Unit
    }
}
