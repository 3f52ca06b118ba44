/*
 * Two-argument function whose behavior is picked by kind. Kind 0 treats the arguments as a network
 * response and an error, records a success in AccountServiceImpl.updateSucceeded and posts the
 * flag to a LoadResultCallback on the main looper. Any other kind treats them as a Composer and
 * change flags and runs composable content.
 */
package app.payment

import G.X_2
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import app.ui.clicks.LoadResultCallback
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ServiceResult

class ResponseFlagCallback(
    val target: Any?,
    val kind: Int,
    val action: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Records a successful response and delivers its flag on the main thread
            0 -> {
                val response = first as DraratixResponse?
                val error = second as ServiceError?
                if (response != null && response.success) {
                    // This branch only sets the flag to true, so a failed or null response leaves
                    // its earlier value unchanged.
                    AccountServiceImpl.updateSucceeded = true
                }
                // This is null when the response is null, so the callback can tell a missing
                // response from a false flag.
                val accepted: Boolean? = response?.success
                Handler(Looper.getMainLooper()).post(CallbackRunnable(action as LoadResultCallback, ServiceResult(accepted, error)))
            }
            // Composable content: installs the wrapped state holder and runs the content
            else -> {
                val composer = first as Composer
                // The group is skipped when the low two bits of the flags equal 2 and the composer
                // is skipping; for example, flags 6 gives 6 and 3 = 2.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val stateHolder = Aa.b_2.i(composer)
                    val holder = target as X_2
                    // The holder's value is set before the content runs, so the content receives
                    // the holder already filled.
                    holder.b.value = stateHolder
                    (action as (Any?, Composer, Int) -> Any?).invoke(holder, composer, 0)
                }
            }
        }
        return Unit
    }
}
