/*
 * Maintenance flags appear twice: the top-level fields cover every platform, and the android
 * object repeats them for Android alone. Every flag defaults to false and every message defaults
 * to empty.
 */
package com.draratix.mobile.service.entity

/**
 * Which parts of the app are under maintenance, for every platform and for Android alone.
 */
class MaintenanceEntity(
    @JvmField val all: Boolean = false,
    @JvmField val bill: Boolean = false,
    @JvmField val outage: Boolean = false,
    @JvmField val payment: Boolean = false,
    @JvmField val usage: Boolean = false,
    @JvmField val home: Boolean = false,
    @JvmField val message: String = "",
    @JvmField val android: Android = Android()
) {
    /**
     * Because this block defaults to all flags false, a reply with no android block means no
     * Android-only maintenance.
     */
    class Android(
        @JvmField val all: Boolean = false,
        @JvmField val bill: Boolean = false,
        @JvmField val outage: Boolean = false,
        @JvmField val payment: Boolean = false,
        @JvmField val usage: Boolean = false,
        @JvmField val home: Boolean = false,
        @JvmField val message: String = ""
    )
}
