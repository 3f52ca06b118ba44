package app.payment

import android.os.Handler
import android.os.Looper
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.entity.TokenEntity
import dispatch.CallbackDispatcher
import service.ResultCallback
import service.ServiceResult

/**
 * The token reply of a refresh: a token with an access token is stored in the session (access and
 * refresh token, expiry) before the callback gets it; otherwise the callback gets the error.
 */
class PasswordChangeResultCallback(
    private val kind: Int,
    private val callback: ResultCallback<TokenEntity>?
) : (TokenEntity?, ServiceError?) -> Unit {
    override fun invoke(token: TokenEntity?, error: ServiceError?) {
        if (error == null && token?.accessToken != null) {
            DraratixMobileApplication.sessionStore().saveTokens(token.accessToken, token.refreshToken, token.expiresIn)
            CallbackDispatcher.post(callback, ServiceResult(token, null), Handler(Looper.getMainLooper()))
        } else {
            CallbackDispatcher.post(callback, ServiceResult(null, error ?: ServiceError("TC_UNKNOWN", "No token")), Handler(Looper.getMainLooper()))
        }
    }
}
