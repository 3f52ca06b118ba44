/*
 * Holds the account's programs as nullable fields: one optional SerInfo with a status and a list
 * of SerEvent entries.
 */
package com.draratix.mobile.service.entity

import java.util.Date

/**
 * The programs (energy-saving events) the account takes part in.
 */
class ProgramEntity(
    @JvmField val serInfo: SerInfo? = null
) {
    /**
     * Both the events list and each entry in it may be null, so readers check at both levels.
     */
    class SerInfo(
        @JvmField val status: String? = null,
        @JvmField val events: List<SerEvent?>? = null
    )

    class SerEvent(
        @JvmField val id: String? = null,
        @JvmField val name: String? = null,
        @JvmField val description: String? = null,
        @JvmField val startDate: Date? = null,
        @JvmField val endDate: Date? = null,
        @JvmField val status: String? = null
    )
}
