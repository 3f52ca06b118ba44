/*
 * Two behaviors are chosen by kind. Kind 0 posts a result to a ResultCallback on the main looper
 * after a transaction response. Any other kind saves a MutableState through a wrapped Saver,
 * producing a new state that keeps the original's mutation policy. target holds the callback for
 * kind 0 and the inner Saver otherwise.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AutoPayTransactionEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.AutoPayResult

class AutoPayTransactionCallback(
    val kind: Int,
    val target: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            // Delivers a result object when the transaction entity is present
            0 -> {
                val response = first as DraratixResponse<*>?
                val error = second as ServiceError?
                val result = if ((response?.data as AutoPayTransactionEntity?) != null) AutoPayResult() else null
                Handler(Looper.getMainLooper()).post(CallbackRunnable(target as ResultCallback<AutoPayResult>, ServiceResult(result, error)))
                Unit
            }
            // Mutable state saver: saves the inner value and keeps the state's policy
            else -> {
                val scope = first as SaverScope
                val state = second as MutableState<*>
                // Only snapshot states expose the policy that the saved copy needs below.
                if (state !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val saved = with(target as Saver<Any?, Any>) { scope.save(state.value) }
                // A null from the inner saver means there is nothing to save, so this saver also
                // returns null instead of wrapping it in a state.
                if (saved != null) {
                    mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }
        }
    }
}
