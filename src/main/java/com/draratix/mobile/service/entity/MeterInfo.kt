package com.draratix.mobile.service.entity

/**
 * A meter at a looked-up address.
 */
class MeterInfo(
    @JvmField val isPrimary: Boolean = false,
    @JvmField val meterNumber: String? = null
)
