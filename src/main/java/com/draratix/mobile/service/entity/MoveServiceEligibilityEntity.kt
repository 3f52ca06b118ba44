package com.draratix.mobile.service.entity

/**
 * Whether an account can move through the app.
 */
class MoveServiceEligibilityEntity(
    @JvmField val isEligible: Boolean = false,
    @JvmField val message: String? = null
)
