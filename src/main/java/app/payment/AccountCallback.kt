/*
 * Maps a validated-account response to a ValidatedAccount and delivers it, with any error, to the
 * listener on the main thread.
 */
package app.payment

import android.os.Handler
import android.os.Looper
import app.mapper.AccountMapper
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.ValidatedAccountEntity
import com.draratix.mobile.service.network.DraratixResponse
import kotlin.jvm.internal.Lambda
import service.CallbackRunnable
import service.ResultCallback
import service.ServiceResult
import v4.ValidatedAccount

class AccountCallback(
    private val listener: ResultCallback<ValidatedAccount>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(arg1: Any?, arg2: Any?) {
        val response = arg1 as DraratixResponse<*>?
        val error = arg2 as ServiceError?
        val entity = response?.data as ValidatedAccountEntity?
        val result = ServiceResult(AccountMapper.toValidatedAccount(entity), error)
        val listener = listener
        Handler(Looper.getMainLooper()).post(CallbackRunnable(listener, result))
    }
}
