/*
 * The ping result sits in meterInfo, which is null when the reply lacks it.
 */
package com.draratix.mobile.service.entity

/**
 * The result of pinging a premise's meter.
 */
class MeterPingEntity(
    @JvmField val meterInfo: MeterPing? = null
) {
    /**
     * Each flag defaults to false, so a missing flag reads as unavailable, ineligible or offline.
     */
    class MeterPing(
        @JvmField val available: Boolean = false,
        @JvmField val eligible: Boolean = false,
        @JvmField val message: String? = null,
        @JvmField val isOnline: Boolean = false,
        @JvmField val isOutage: Boolean = false,
        @JvmField val address: String? = null
    )
}
