package com.draratix.mobile.service.entity

/**
 * The reply to a stop-service verification.
 */
class ISUMVerificationEntity(
    @JvmField val isEligible: Boolean = false,
    @JvmField val message: String? = null
)
