package com.draratix.mobile.service.entity

import app.environment.BillerInfo

/**
 * One account of the signed-in user (GET auth/accounts).
 */
class AccountEntity(
    @JvmField val accountNumber: String = "",
    @JvmField val accountId: String? = null,
    @JvmField val nickname: String? = null,
    @JvmField val address: String? = null,
    @JvmField val premiseId: String? = null,
    @JvmField val isDefault: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val opco: BillerInfo? = null
)
