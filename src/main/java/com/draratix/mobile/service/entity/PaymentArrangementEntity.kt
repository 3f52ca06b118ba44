package com.draratix.mobile.service.entity

/**
 * A payment arrangement; paData holds its dates.
 */
class PaymentArrangementEntity(
    @JvmField val id: String? = null,
    @JvmField val paData: List<String> = emptyList()
)
