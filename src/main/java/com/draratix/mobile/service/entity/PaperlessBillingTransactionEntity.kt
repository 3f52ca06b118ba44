package com.draratix.mobile.service.entity

/**
 * The reply to a paperless enroll or unenroll.
 */
class PaperlessBillingTransactionEntity(
    @JvmField val confirmationNumber: String? = null
)
