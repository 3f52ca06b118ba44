package com.draratix.mobile.service.entity

/**
 * The reply to a stop-service request.
 */
class ISUMConfirmationEntity(
    @JvmField val confirmationNumber: String? = null,
    /** Whether the stop was booked as asked (false: someone has to finish it by hand). */
    @JvmField val resolved: Boolean = false
)
