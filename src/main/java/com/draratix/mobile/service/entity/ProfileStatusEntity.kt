package com.draratix.mobile.service.entity

import android.util.Base64
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The profile state that the identity provider puts in a sign-in or registration token (its
 * "status" claim, e.g. "Bypass").
 */
class ProfileStatusEntity(
    @JvmField val status: String? = null
) {
    companion object {
        private val adapter by lazy {
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(ProfileStatusEntity::class.java)
        }

        /** The claims of a JWT (its middle part), or null when the token is not one. */
        @JvmStatic
        fun fromToken(token: String?): ProfileStatusEntity? {
            val payload = token?.split('.')?.getOrNull(1) ?: return null
            return try {
                val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
                adapter.lenient().fromJson(json)
            } catch (e: Exception) {
                null
            }
        }
    }
}
