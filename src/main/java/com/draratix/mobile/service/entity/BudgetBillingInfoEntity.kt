package com.draratix.mobile.service.entity

/**
 * The account's budget billing state.
 */
class BudgetBillingInfoEntity(
    @JvmField val isEnrolled: Boolean = false,
    @JvmField val averageBillAmount: Double? = null,
    @JvmField val budgetBillAmount: Double? = null,
    @JvmField val deferredBalance: Double? = null,
    @JvmField val enrollmentDate: String? = null,
    @JvmField val reviewDate: String? = null,
    @JvmField val status: String? = null,
    @JvmField val message: String? = null,
    @JvmField val accountType: String? = null,
    @JvmField val isEligible: Boolean = false,
    @JvmField val isAlternateEligible: Boolean = false
)
