package com.draratix.mobile.service.entity

/**
 * The details of one account for the unauthenticated move flow.
 */
class UnauthAccountDetailResponseEntity(
    @JvmField val address: String? = null,
    @JvmField val isEligible: Boolean? = null,
    @JvmField val isEnrolled: Boolean? = null,
    @JvmField val isPaperless: Boolean? = null,
    @JvmField val isBudgetBilling: Boolean? = null,
    @JvmField val isGalbeRel: Boolean? = null,
    @JvmField val isDueDateExtension: Boolean? = null,
    @JvmField val isMoveIn: Boolean? = null,
    @JvmField val isSelfService: Boolean? = null,
    @JvmField val isOutage: Boolean? = null,
    @JvmField val isRegistered: Boolean? = null,
    @JvmField val hasActiveStart: Boolean = false,
    @JvmField val hasActiveStop: Boolean = false,
    @JvmField val hasActiveMove: Boolean = false,
    @JvmField val isResidential: Boolean? = null,
    @JvmField val isInvited: Boolean? = null,
    @JvmField val accountId: String? = null,
    @JvmField val accountNumber: String? = null,
    @JvmField val customerInfo: AccountDetailsEntity.CustomerInfo? = null,
    @JvmField val premiseId: String? = null,
    @JvmField val status: String? = null,
    @JvmField val type: String? = null,
    @JvmField val reason: String? = null
)
