/*
 * Turns an alert-language response into an AlertLanguage and posts it, with any error, to the
 * listener on the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.AlertLanguageEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.AlertLanguage
import v4.Language

class AlertLanguageCallback(
    private val listener: ResultCallback<AlertLanguage>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val response = arg1 as DraratixResponse<*>?
        val error = arg2 as ServiceError?
        val entity = response?.data as AlertLanguageEntity?
        val lang: AlertLanguage? = if (entity != null) {
            AlertLanguage().also {
                // The match is exact and case-sensitive: only "Spanish" gives Spanish, while
                // "spanish", null or any other value gives English.
                it.language = if (entity.language == "Spanish") Language.Spanish else Language.English
            }
        } else null
        val result = ServiceResult(lang, error)
        val cb = listener
        Handler(Looper.getMainLooper()).post(CallbackRunnable(cb, result))
    }
}
