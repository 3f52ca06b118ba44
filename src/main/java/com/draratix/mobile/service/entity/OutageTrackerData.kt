package com.draratix.mobile.service.entity

import java.util.Date

/**
 * The restoration tracker of an outage.
 */
class OutageTrackerData(
    @JvmField val etr: Date? = null,
    @JvmField val etrType: String? = null,
    @JvmField val outageCause: String? = null,
    @JvmField val outageId: String? = null,
    @JvmField val trackerStatus: String? = null,
    @JvmField val outageValid: Boolean = false
)
