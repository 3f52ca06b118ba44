package com.draratix.mobile.service.entity

/**
 * The reply to a budget billing enroll or unenroll.
 */
class BudgetBillingTransactionEntity(
    @JvmField val confirmationNumber: String? = null
)
