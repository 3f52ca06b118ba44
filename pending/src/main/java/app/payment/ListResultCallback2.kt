/*
 * Serves two unrelated uses chosen by mode. Mode 0 turns a response's data into a list result and
 * posts it to a MovingListCallback on the main thread. Any other mode acts as a composable body
 * that draws a text button bound to a RegistrationValidateViewModel. Both paths return Unit.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import app.registration.validate.ClearValidationAltLambda
import app.registration.validate.RegistrationValidateViewModel
import app.registration.validate.ValidationScreens
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ServiceResult
import ui.moving.MovingListCallback

class ListResultCallback2(
    private val mode: Int,
    private val target: Any,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (mode) {
            0 -> {
                val response = arg1 as DraratixResponse<*>?
                val error = arg2 as ServiceError?
                val result = ServiceResult(response?.data as List<*>?, error)
                val cb = target as MovingListCallback
                Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
            }
            else -> {
                val composer = arg1 as Composer
                // The flags are masked with 11. For example, 2 gives 2, so the group is skipped
                // when the composer is skipping, while 3 gives 3 and the button is always emitted.
                val flags = (arg2 as Number).toInt() and 11
                if (flags != 2 || !composer.skipping) {
                    S.c0_2.b(
                        ClearValidationAltLambda(target as RegistrationValidateViewModel),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ValidationScreens.textButtonOne,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
