package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The collection server's routes. */
interface DecibelApi {
    /** Uploads one recorded screen of a session (the session, the screen and what was recorded on it). */
    @POST("v1/sessions/{sessionId}/screens")
    suspend fun uploadScreen(@Path("sessionId") sessionId: String, @Body body: RequestBody): Response<ResponseBody>
}
