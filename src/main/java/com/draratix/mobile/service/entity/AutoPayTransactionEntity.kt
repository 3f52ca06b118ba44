package com.draratix.mobile.service.entity

/**
 * The reply to an AutoPay enroll, change or cancel.
 */
class AutoPayTransactionEntity(
    @JvmField val confirmationNumber: String? = null
)
