package com.draratix.mobile.service.entity

import java.util.Date

/**
 * One service appointment of a premise.
 */
class AppointmentEntity(
    @JvmField val id: String? = null,
    @JvmField val date: Date? = null,
    @JvmField val start: String? = null,
    @JvmField val end: String? = null,
    @JvmField val slot: String? = null,
    @JvmField val status: String = ""
)
