package com.draratix.mobile.service.entity

/**
 * Single-sign-on data for a partner site.
 */
class SSOEntity(
    @JvmField val balance: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val sessionId: String? = null,
    @JvmField val accountType: String? = null,
    @JvmField val landing: String? = null,
    @JvmField val token: String? = null
)
