/*
 * Serves two unrelated jobs chosen by kind: turning an alert preferences response into notice
 * items for a result callback, or aligning a zero-sized box with a Compose alignment.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import com.draratix.mobile.service.entity.AlertPreferencesEntity
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.NoticeItem

class MultiResponseCallback(private val kind: Int, private val target: Any) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(response: Any?, serviceError: Any?): Any? {
        when (kind) {
            0 -> {
                // Null preferences are dropped and a missing list gives an empty one, so the
                // callback never receives a null list; the error is passed on unchanged.
                val error = serviceError as ServiceError?
                val items = (response as DraratixResponse<AlertPreferencesEntity>?)?.data?.preferences
                    ?.map { preference -> preference?.let { NoticeItem().apply {
                        key = it.key
                        enabled = it.enabled
                        channel = it.channel
                    }}}
                    ?.filterNotNull()
                    ?.toList() ?: emptyList()

                val result = ServiceResult(items, error)
                Handler(Looper.getMainLooper()).post(CallbackRunnable(target as ResultCallback<List<NoticeItem>>, result))
                return Unit
            }
            else -> {
                // Here target must be an Alignment and the arguments a size and a direction, or
                // the casts throw; a centre alignment in a 100 by 40 space gives offset 50, 20.
                val size = response as IntSize
                val layoutDirection = serviceError as LayoutDirection
                return (target as Alignment).align(IntSize.Zero, size, layoutDirection)
            }
        }
    }
}
