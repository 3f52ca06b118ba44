package com.draratix.mobile.service.entity

/**
 * The reply to a payment made, changed or cancelled.
 */
class ScheduledPaymentEntity(
    @JvmField val confirmationNumber: String? = null
)
