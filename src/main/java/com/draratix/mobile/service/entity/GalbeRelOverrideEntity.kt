/*
 * One override is made up of a device, a status, and start and end instants.
 */
package com.draratix.mobile.service.entity

import java.util.Date

/**
 * One peak-rewards override of a premise's device.
 */
class GalbeRelOverrideEntity(
    @JvmField val device: Device = Device(),
    @JvmField val status: String? = null,
    @JvmField val start: Date? = null,
    @JvmField val end: Date? = null
) {
    /**
     * device is non-null, but its serialNumber defaults to null.
     */
    class Device(
        @JvmField val serialNumber: String? = null
    )
}
