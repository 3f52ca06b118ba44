package com.draratix.mobile.service.entity

/**
 * The body of an outage report.
 */
class ReportOutageEntity(
    @JvmField val phone: String? = null,
    @JvmField val outageType: String? = null,
    @JvmField val contact: String? = null,
    @JvmField val comment: String? = null,
    @JvmField val details: String? = null,
    @JvmField val location: String? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
)
