/*
 * Declares a Retrofit form-encoded POST for an OAuth 2.0 token. It fills tenantName and b2cPolicy
 * into the path and sends the body entries as form fields.
 */
package app.payment

import com.draratix.mobile.service.entity.TokenEntity
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface TokenService {
    @FormUrlEncoded
    @POST("/{tenantName}.onmicrosoft.com/{b2cPolicy}/oauth2/v2.0/token")
    fun requestToken(@Path("tenantName") tenantName: String, @Path("b2cPolicy") b2cPolicy: String, @FieldMap body: Map<String, String?>): NetworkCall<TokenEntity>
}
