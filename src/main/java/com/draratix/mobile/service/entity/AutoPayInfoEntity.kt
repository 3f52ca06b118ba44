package com.draratix.mobile.service.entity

/**
 * The account's AutoPay enrollment.
 */
class AutoPayInfoEntity(
    @JvmField val accountNumber: String? = null,
    @JvmField val bankAccountNumber: String? = null,
    @JvmField val nickname: String? = null,
    @JvmField val label: String? = null,
    @JvmField val amount: Double? = null,
    @JvmField val status: String? = null,
    @JvmField val days: Int = 0,
    @JvmField val amountType: String? = null,
    @JvmField val dueType: String? = null,
    @JvmField val bankAccountType: String? = null,
    @JvmField val transitNumber: String? = null,
    @JvmField val institution: String? = null
)
