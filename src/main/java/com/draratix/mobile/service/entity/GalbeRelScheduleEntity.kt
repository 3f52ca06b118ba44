/*
 * The schedule holds four optional periods (wake, leave, return and sleep), and each gives a start
 * time with cooling and heating set points.
 */
package com.draratix.mobile.service.entity

/**
 * The weekly schedule of a peak-rewards thermostat.
 */
class GalbeRelScheduleEntity(
    @JvmField val isDefault: Boolean = false,
    @JvmField val wakePeriod: Period? = null,
    @JvmField val leavePeriod: Period? = null,
    @JvmField val returnPeriod: Period? = null,
    @JvmField val sleepPeriod: Period? = null
) {
    /**
     * A set point that is absent defaults to 0 rather than null.
     */
    class Period(
        @JvmField val startTime: String? = null,
        @JvmField val coolTemp: Int = 0,
        @JvmField val heatTemp: Int = 0
    )
}
