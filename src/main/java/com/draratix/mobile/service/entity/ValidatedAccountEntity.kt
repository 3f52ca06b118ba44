package com.draratix.mobile.service.entity

/**
 * The reply to a registration account check.
 */
class ValidatedAccountEntity(
    @JvmField val accountNumber: String? = null,
    @JvmField val address: String? = null,
    @JvmField val isMultipleAccount: Boolean = false
)
