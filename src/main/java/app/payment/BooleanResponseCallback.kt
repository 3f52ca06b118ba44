/*
 * Two-argument function chosen by kind. Kind 0 posts a response's success flag and error to a
 * Boolean ResultCallback on the main looper. Other kinds render a DisplayItem's tertiary label in
 * composition.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import app.components.LabelText
import app.components.runContent
import app.content.DisplayItem
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult

class BooleanResponseCallback(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Delivers the response's success flag on the main thread
            0 -> {
                val response = first as DraratixResponse<*>?
                val error = second as ServiceError?
                Handler(Looper.getMainLooper()).post(CallbackRunnable(target as ResultCallback<Boolean>, ServiceResult(response?.success ?: false, error)))
            }
            // Composable content showing the item's third label
            else -> {
                val composer = first as Composer
                // Content is skipped only when the masked flags equal 2 and the composer is
                // skipping; for example, flags 10 gives 10 and 0xb = 10, so the content runs.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runContent { LabelText.Label((target as DisplayItem).tertiaryLabel) }
                }
            }
        }
        return Unit
    }
}
