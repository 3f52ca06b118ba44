/*
 * Retrofit asks this factory for each API method's adapter, and only methods returning NetworkCall
 * are accepted, with NetworkCall's type argument as the body type. The adapter wraps Retrofit's
 * Call so that enqueue runs it asynchronously. Success, HTTP failure and transport failure all
 * report through a single callback, and error bodies are converted by the same converter as
 * success bodies.
 */
package app.payment

import com.draratix.mobile.service.ServiceError
import com.draratix.mobile.service.network.DraratixResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Makes the [NetworkCall] that the API interfaces return. A call fails when the HTTP status is
 * not a success, when the envelope says `success: false` or when the transport fails; the error
 * then carries the envelope's meta code and message (or "TC_UNKNOWN").
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for any other return type.
        if (getRawType(returnType) != NetworkCall::class.java) return null
        // For NetworkCall<DraratixResponse<X>> this is DraratixResponse<X>. The return type must
        // carry its type argument, or the cast throws.
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return Adapter<Any>(bodyType, annotations, retrofit)
    }

    private class Adapter<T>(
        private val bodyType: Type,
        private val annotations: Array<out Annotation>,
        private val retrofit: Retrofit
    ) : CallAdapter<T, NetworkCall<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): NetworkCall<T> = object : NetworkCall<T> {
            override fun enqueue(callback: (T?, ServiceError?) -> Any?) {
                call.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        // A 2xx status can still fail when the envelope says success is false;
                        // then the body and its error both reach the callback.
                        if (response.isSuccessful) {
                            val body = response.body()
                            callback(body, envelopeError(body, response.code()))
                        } else {
                            val body = errorBody(response)
                            // The envelope's meta error wins over the plain HTTP one. For example,
                            // a 404 with an unreadable body gives TC_UNKNOWN with "Error: 404".
                            callback(body, envelopeError(body, response.code()) ?: httpError(response.code()))
                        }
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        // There is no body here, so the callback gets null and the throwable is
                        // wrapped in an Exception for ServiceError.
                        callback(null, ServiceError(Exception(t)))
                    }
                })
            }
        }

        private fun errorBody(response: Response<T>): T? {
            val errorBody = response.errorBody() ?: return null
            return try {
                // A body that doesn't parse as the declared type yields null instead of throwing.
                retrofit.responseBodyConverter<T>(bodyType, annotations).convert(errorBody)
            } catch (e: Exception) {
                null
            } finally {
                // The error body is closed whether or not the conversion succeeded.
                errorBody.close()
            }
        }

        private fun envelopeError(body: T?, httpCode: Int): ServiceError? =
            if (body is DraratixResponse<*> && !body.success) {
                ServiceError(body.meta?.code ?: "TC_UNKNOWN", body.meta?.message ?: "Error: $httpCode")
            } else {
                null
            }

        private fun httpError(httpCode: Int) = ServiceError("TC_UNKNOWN", "Error: $httpCode")
    }
}
