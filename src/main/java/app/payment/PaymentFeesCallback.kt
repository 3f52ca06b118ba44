/*
 * Three behaviors are selected by kind. Kind 0 converts a fee response into PaymentFees and posts
 * it, with the error, to a ResultCallback on the main looper. Kind 1 renders an icon button whose
 * click action is created once and remembered across recompositions. Any other kind renders a
 * DisplayItem's secondary label. target is the callback, a MutableState or a DisplayItem,
 * depending on kind.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.components.LabelText
import app.components.runContent
import app.content.DisplayItem
import app.settings.ButtonContents
import app.settings.StateUpdateAction
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.PaymentFeesEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.PaymentFees
import java.util.Locale

class PaymentFeesCallback(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Maps the fee entity and delivers the result on the main thread
            0 -> {
                val response = first as DraratixResponse<*>?
                val error = second as ServiceError?
                val fees = (response?.data as PaymentFeesEntity?)?.let { entity ->
                    PaymentFees(
                        entity.amount,
                        entity.fee?.toFloat() ?: 0f,
                        when (entity.feeType?.uppercase(Locale.ROOT)) {
                            "SURCHARGE" -> PaymentFees.FeeType.SURCHARGE
                            "CONVENIENCE" -> PaymentFees.FeeType.CONVENIENCE
                            else -> PaymentFees.FeeType.NONE
                        },
                        entity.feeRate?.toFloat() ?: 0f,
                        entity.total,
                        entity.feeDescription
                    )
                }
                Handler(Looper.getMainLooper()).post(CallbackRunnable(target as ResultCallback<PaymentFees>, ServiceResult(fees, error)))
            }
            // Composable content: icon button with a remembered click action
            1 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The group key has to stay the same so the remembered value is found in the
                    // same slot on every recomposition.
                    composer.startReplaceableGroup(-892742753)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty marks the first composition, when the action is built from
                    // target and stored; later passes reuse that same instance.
                    if (onClick === Composer.Empty) {
                        onClick = StateUpdateAction(0, target as MutableState<*>)
                        composer.updateRememberedValue(onClick)
                    }
                    val action = onClick as Function0<*>
                    // The group is closed before runContent, so the remembered slot sits outside
                    // the button's content.
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    composer.runContent { IconButton(onClick = action as () -> Unit, content = ButtonContents.iconContent) }
                }
            }
            // Composable content showing the item's second label
            else -> {
                val composer = first as Composer
                // This uses the same skip rule as kind 1; for example, flags 2 with skipping true
                // gives 2 and 0xb = 2, so the group is skipped.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runContent { LabelText.Label((target as DisplayItem).secondaryLabel) }
                }
            }
        }
        return Unit
    }
}
