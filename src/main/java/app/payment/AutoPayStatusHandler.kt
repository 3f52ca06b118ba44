/*
 * Three behaviors share one two-argument function, chosen by kind. Kind 0 converts an auto-pay
 * response entity into an AutoPayInfo with a nested BankAccount and posts it, with any error, to a
 * ResultCallback on the main looper. Kind 1 renders a DisplayItem's primary label in composition.
 * Other kinds, which the secondary constructor sets up, run a wrapped save function and check its
 * list against the SaverScope. The type of target depends on kind, so a mismatched kind fails at
 * the cast.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import app.components.LabelText
import app.components.runContent
import app.content.DisplayItem
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AutoPayInfoEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.AutoPayInfo
import v4.BankAccount

class AutoPayStatusHandler(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * This fixes kind to 2, so target is the list-producing save function used by the else branch.
     */
    constructor(save: ((SaverScope, Any?) -> List<Any?>)?) : this(2, save)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Maps the auto-pay entity and delivers the result on the main thread
            0 -> {
                val response = first as DraratixResponse<*>?
                val error = second as ServiceError?
                val autoPayInfo = (response?.data as AutoPayInfoEntity?)?.let { entity ->
                    AutoPayInfo().apply {
                        accountNumber = entity.accountNumber
                        paymentAccountNumber = entity.bankAccountNumber
                        nickname = entity.nickname
                        label = entity.label
                        amount = entity.amount
                        status = entity.status
                        days = entity.days
                        // Only the exact string "upto amount" selects uptoAmount; any other value,
                        // including null, falls back to amountDue.
                        amountType = if (entity.amountType == "upto amount") AutoPayInfo.AmountType.uptoAmount else AutoPayInfo.AmountType.amountDue
                        // days is read after the assignment above, so a zero day count forces
                        // dueDate even when the entity says "before due".
                        dueType = if (days != 0 && entity.dueType == "before due") AutoPayInfo.DueType.beforeDueDate else AutoPayInfo.DueType.dueDate
                        bankAccount = BankAccount().apply {
                            accountType = entity.bankAccountType
                            accountNumber = entity.bankAccountNumber
                            // The entity's transit number fills routingNumber, and the bank
                            // account number goes into both paymentAccountNumber and the nested
                            // account.
                            routingNumber = entity.transitNumber
                            institution = entity.institution
                        }
                    }
                }
                // A null response or null data gives a null result, which is still posted so the
                // callback receives the error.
                Handler(Looper.getMainLooper()).post(CallbackRunnable(target as ResultCallback<AutoPayInfo>, ServiceResult(autoPayInfo, error)))
                Unit
            }
            // Composable content showing the item's first label
            1 -> {
                val composer = first as Composer
                // The mask 0xb keeps bits 0, 1 and 3; content is skipped only when that value
                // equals 2 and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runContent { LabelText.Label((target as DisplayItem).primaryLabel) }
                }
                Unit
            }
            // List saver: every non-null item has to be savable
            else -> {
                val scope = first as SaverScope
                val list = (target as (SaverScope, Any?) -> List<Any?>).invoke(scope, second)
                for (index in list.indices) {
                    val item = list[index]
                    // Null items are accepted, but the first non-null item the scope can't save
                    // aborts the whole save.
                    if (item != null && !scope.canBeSaved(item)) {
                        throw IllegalArgumentException("item can't be saved")
                    }
                }
                // An empty list saves as null, so nothing is stored for it; otherwise a new
                // ArrayList copy is returned.
                if (list.isNotEmpty()) ArrayList(list) else null
            }
        }
    }
}
