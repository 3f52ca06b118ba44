package com.draratix.mobile.service.entity

/**
 * The reply to a move-service request.
 */
class MoveServiceConfirmationEntity(
    @JvmField val confirmationNumber: String? = null,
    @JvmField val message: String? = null
)
