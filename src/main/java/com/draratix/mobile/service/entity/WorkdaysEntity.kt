package com.draratix.mobile.service.entity

import java.time.LocalDate

/**
 * The days a service can start or stop.
 */
class WorkdaysEntity(
    @JvmField val days: List<Day>? = null
) {
    class Day(
        @JvmField val date: LocalDate
    )
}
