package com.draratix.mobile.service.network

/**
 * The envelope of every API reply: `{"success": …, "data": …, "meta": {"code": …, "message": …}}`.
 * A failed reply carries success false and the error code in meta.
 */
class DraratixResponse<out T>(
    @JvmField val success: Boolean = false,
    @JvmField val data: T? = null,
    @JvmField val meta: Meta? = null
) {
    class Meta(
        @JvmField val code: String? = null,
        @JvmField val message: String? = null
    )
}
