package com.draratix.mobile.service.entity

/**
 * The settings of a peak-rewards thermostat.
 */
class GalbeRelSettingsEntity(
    @JvmField val temp: Int = 0,
    @JvmField val mode: String = "",
    @JvmField val fanMode: String = "",
    @JvmField val enabled: Boolean = false,
    @JvmField val hold: Boolean = false
)
