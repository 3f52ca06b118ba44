package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The collection server's routes. */
interface DecibelApi {
    /** Uploads one recorded screen of a session (the session, the screen and what was recorded on it). */
    @POST("v1/sessions/{sessionId}/screens")
    suspend fun uploadScreen(@Path("sessionId") sessionId: String, @Body body: RequestBody): Response<ResponseBody>

    /** Uploads one screenshot (a WebP image) of a recorded screen, and how long it stayed in focus. */
    @POST("v1/sessions/{sessionId}/screens/{screenId}/screenshots")
    suspend fun uploadScreenshot(
        @Path("sessionId") sessionId: String,
        @Path("screenId") screenId: Long,
        @Query("name") name: String,
        @Query("focusTime") focusTime: Long,
        @Body body: RequestBody
    ): Response<ResponseBody>
}
