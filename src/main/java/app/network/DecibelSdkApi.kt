package app.network

import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** The SDK's calls to the collection server, run in the client's network context. */
class DecibelSdkApi(private val client: ApiClient) {
    /** Sends one screen of a session as JSON; true when the server took it (a 2xx answer). */
    suspend fun uploadScreen(sessionId: String, json: String): Boolean = withContext(client.networkContext) {
        client.api.uploadScreen(sessionId, json.toRequestBody("application/json".toMediaType())).isSuccessful
    }

    /** Sends one screenshot file of a screen; true when the server took it. */
    suspend fun uploadScreenshot(sessionId: String, screenId: Long, file: File, focusTime: Long): Boolean =
        withContext(client.networkContext) {
            client.api.uploadScreenshot(sessionId, screenId, file.name, focusTime, file.asRequestBody("image/webp".toMediaType()))
                .isSuccessful
        }
}
