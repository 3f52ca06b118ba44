package app.payment

import com.draratix.mobile.DraratixMobileApplication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the signed-in user's access token to every request, as `Authorization: Bearer <token>`,
 * while the session holds one.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = DraratixMobileApplication.sessionStore().accessToken()
        val request = chain.request()
        if (token == null || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
