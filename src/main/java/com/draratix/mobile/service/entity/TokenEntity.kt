package com.draratix.mobile.service.entity

import com.squareup.moshi.Json

/**
 * The identity provider's token reply.
 */
class TokenEntity(
    @Json(name = "access_token") @JvmField val accessToken: String? = null,
    @Json(name = "refresh_token") @JvmField val refreshToken: String? = null,
    @Json(name = "expires_in") @JvmField val expiresIn: Long = 0,
    @Json(name = "token_type") @JvmField val tokenType: String? = null
)
