package app.sdkconfig

import app.sdk.SdkSerializer
import logging.DebugLogger
import okhttp3.OkHttpClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * The session-recording SDK's config: the collection and video base URLs (settings: the system properties
 * [COLLECTION_URL_PROPERTY] and [VIDEO_URL_PROPERTY], which runs and tests point at the stand-in server),
 * the account and property the sessions are recorded for, the serializer, the HTTP client builder that the
 * API client adds its interceptors to, the coroutine contexts and the log.
 */
class SdkAppConfig(
    @JvmField val accountId: Long = 0L,
    @JvmField val propertyId: Long = 0L,
    private val collectionUrl: String? = null,
    private val videoUrl: String? = null,
    @JvmField val serializer: SdkSerializer = SdkSerializer(),
    @JvmField val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder(),
    @JvmField val contexts: Contexts = Contexts(Dispatchers.IO),
    @JvmField val logger: DebugLogger = DebugLogger.android
) {
    /** The collection server's base URL: the one given, else the setting (read when the client is built). */
    val collectionBaseUrl: String
        get() = collectionUrl ?: System.getProperty(COLLECTION_URL_PROPERTY) ?: "https://collection.decibelinsight.net/"

    /** The video-generation server's base URL: the one given, else the setting. */
    val videoBaseUrl: String
        get() = videoUrl ?: System.getProperty(VIDEO_URL_PROPERTY) ?: "https://prod-video-generation.decibel.com/"

    /** The context that the uploads run in. */
    class Contexts(@JvmField val networkContext: CoroutineContext)

    companion object {
        const val COLLECTION_URL_PROPERTY = "draratix.collectionUrl"
        const val VIDEO_URL_PROPERTY = "draratix.videoUrl"
    }
}
