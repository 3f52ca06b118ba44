package com.draratix.mobile.service.entity

/**
 * The fee quote of a payment.
 */
class PaymentFeesEntity(
    @JvmField val amount: Double = 0.0,
    @JvmField val fee: Double? = null,
    @JvmField val feeType: String? = null,
    @JvmField val feeRate: Double? = null,
    @JvmField val total: Double = 0.0,
    @JvmField val feeDescription: String? = null
)
