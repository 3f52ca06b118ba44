package com.draratix.mobile.service.entity

/**
 * The peak-rewards program of a premise and its devices.
 */
class GalbeRelSummaryEntity(
    @JvmField val programName: String? = null,
    @JvmField val devices: List<Device>? = null
) {
    class Device(
        @JvmField val serialNumber: String? = null,
        @JvmField val name: String? = null,
        @JvmField val type: String? = null
    )
}
