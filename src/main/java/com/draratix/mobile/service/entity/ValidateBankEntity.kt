package com.draratix.mobile.service.entity

/**
 * The bank of a routing number.
 */
class ValidateBankEntity(
    @JvmField val bankId: String? = null,
    @JvmField val bankName: String? = null
)
