package com.draratix.mobile.service.entity

import java.util.Date

/**
 * The outage state of one of an account's premises.
 */
class OutageStatusEntity(
    @JvmField val id: String? = null,
    @JvmField val code: String? = null,
    @JvmField val start: Date? = null,
    @JvmField val name: String? = null,
    @JvmField val end: Date? = null,
    @JvmField val type: String? = null,
    @JvmField val scheduled: Boolean = false,
    @JvmField val restored: Date? = null,
    @JvmField val customers: Int = 0,
    @JvmField val status: String? = null,
    @JvmField val finalized: Boolean = false,
    @JvmField val nonBillable: Boolean = false,
    @JvmField val note: String? = null,
    @JvmField val reason: String? = null
)
