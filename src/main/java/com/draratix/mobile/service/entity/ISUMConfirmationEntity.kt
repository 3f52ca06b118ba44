package com.draratix.mobile.service.entity

/**
 * The reply to a stop-service request.
 */
class ISUMConfirmationEntity(
    @JvmField val confirmationNumber: String? = null
)
