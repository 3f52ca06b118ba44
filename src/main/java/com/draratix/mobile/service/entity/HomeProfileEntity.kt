package com.draratix.mobile.service.entity

/**
 * The home profile of a premise: home type, heating type, size and household (the types by
 * name, the rest as numbers).
 */
class HomeProfileEntity(
    @JvmField val homeType: String? = null,
    @JvmField val heatType: String? = null,
    @JvmField val squareFeet: Int? = null,
    @JvmField val numAdults: Int? = null,
    @JvmField val numChildren: Int? = null
)
