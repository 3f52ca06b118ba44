package com.draratix.mobile.service.entity

/**
 * The account's payments.
 */
class PaymentEntity(
    @JvmField val billingInfo: AccountDetailsEntity.BillingInfo? = null
)
