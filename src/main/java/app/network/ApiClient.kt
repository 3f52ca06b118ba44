package app.network

import app.sdk.SdkSerializer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import kotlin.coroutines.CoroutineContext

/**
 * The session-recording SDK's HTTP client: the Retrofit service [api] on the collection base URL, with the
 * HTTP client that [okHttpClientBuilder] builds; [networkContext] is where its calls run.
 */
class ApiClient(
    @JvmField val collectionApiBaseUrl: String,
    @JvmField val videoApiBaseUrl: String,
    @JvmField val networkContext: CoroutineContext,
    apiServiceClass: Class<DecibelApi>,
    okHttpClientBuilder: OkHttpClient.Builder
) {
    @JvmField
    val api: DecibelApi = Retrofit.Builder()
        .baseUrl(collectionApiBaseUrl)
        .client(okHttpClientBuilder.build())
        .build()
        .create(apiServiceClass)

    /** What SdkCoreFactory fills in before it builds the client; each required field is checked there. */
    class Builder {
        @JvmField var networkContext: CoroutineContext? = null
        @JvmField var serializer: SdkSerializer? = null
        @JvmField var collectionApiBaseUrl: String? = null
        @JvmField var videoApiBaseUrl: String? = null
        @JvmField var apiServiceClass: Class<DecibelApi>? = null
        @JvmField var okHttpClientBuilder: OkHttpClient.Builder? = null
    }
}
