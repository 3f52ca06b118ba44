package com.draratix.mobile.service.entity

/**
 * The reply to an outage report.
 */
class ReportOutageTransactionEntity(
    @JvmField val confirmationNumber: String? = null
)
