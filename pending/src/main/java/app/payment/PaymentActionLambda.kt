/*
 * Wraps two unrelated behaviours in one two-argument function, chosen by variant, with payload
 * holding what each needs. Variant 0 completes an auto-pay network call: it builds a ServiceResult
 * from the response and error, then posts a CallbackRunnable for the AutoPayCallbackHandler in
 * payload onto the main looper. Any other variant emits Compose content: an ActionButton whose
 * click handler is built from the ActionModel in payload.
 */
package app.payment

import actions.ActionModel
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import app.ui.clicks.AutoPayCallbackHandler
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import meter.ActionButton
import result.AutoPayResult
import service.CallbackRunnable
import service.ServiceResult
import widgets.ActionLambda
import widgets.ActionStyles

class PaymentActionLambda(val variant: Int, val payload: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                val response = first as DraratixResponse<*>?
                val err = second as ServiceError?
                val result = if (response?.data != null) AutoPayResult() else null
                Handler(Looper.getMainLooper()).post(CallbackRunnable(payload as AutoPayCallbackHandler, ServiceResult(result, err)))
            }
            else -> {
                // Composable content: a button whose click handler is remembered per model
                val composer = first as Composer
                // Skips the whole group when the change flags masked with 0xb equal 2 and the
                // composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-892823177)
                    val model = payload as ActionModel
                    val changed = composer.changedInstance(model)
                    var callback = composer.rememberedValue()
                    if (changed || callback == Composer.Empty) {
                        callback = ActionLambda(model)
                        composer.updateRememberedValue(callback)
                    }
                    val onClick = callback as Function0<*>
                    // Closes the replace group opened above; the button is emitted outside it, so
                    // only the remembered handler lives in that group.
                    composer.endReplaceGroup()
                    ActionButton.show(onClick, null, false, null, null, null, null, null, null, ActionStyles.buttonContent, composer, 805306368, 510)
                }
            }
        }
    }
}
