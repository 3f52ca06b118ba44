package com.draratix.mobile.service.entity

/**
 * The account's due-date extension.
 */
class DueDateExtensionEntity(
    @JvmField val extensionDueDate: String? = null,
    @JvmField val isEligible: Boolean = false,
    @JvmField val hasExtension: Boolean = false,
    @JvmField val amountDue: Double? = null,
    @JvmField val message: String? = null
)
