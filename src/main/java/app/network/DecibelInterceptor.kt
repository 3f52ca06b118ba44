package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** Marks each request of the SDK's client as one that takes a JSON answer. */
class DecibelInterceptor(private val builder: ApiClient.Builder) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
