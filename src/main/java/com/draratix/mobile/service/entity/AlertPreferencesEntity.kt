package com.draratix.mobile.service.entity

/**
 * The account's alert preferences (read, and the body of the update).
 */
class AlertPreferencesEntity(
    @JvmField val preferences: List<Preference?>? = null
) {
    class Preference(
        @JvmField val key: String? = null,
        @JvmField val enabled: Boolean = false,
        @JvmField val channel: String? = null
    )
}
