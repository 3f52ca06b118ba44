package com.draratix.mobile.service.entity

/**
 * Two bills of a premise compared.
 */
class CompareBillEntity(
    @JvmField val referenceAmount: Double? = null,
    @JvmField val compareAmount: Double? = null,
    @JvmField val difference: Double? = null
)
