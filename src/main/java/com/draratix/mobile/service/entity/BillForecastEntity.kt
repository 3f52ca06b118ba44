package com.draratix.mobile.service.entity

import java.time.LocalDate

/**
 * The projected bill of one meter type of a premise.
 */
class BillForecastEntity(
    @JvmField val startDate: LocalDate? = null,
    @JvmField val endDate: LocalDate? = null,
    @JvmField val projectedCost: Double? = null,
    @JvmField val toDateCost: Double? = null,
    @JvmField val meterType: String? = null
)
