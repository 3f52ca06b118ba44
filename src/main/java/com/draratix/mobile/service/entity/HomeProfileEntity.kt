package com.draratix.mobile.service.entity

/**
 * The home profile of a premise: home type, heating type, size and household (each a choice
 * label).
 */
class HomeProfileEntity(
    @JvmField val homeType: String? = null,
    @JvmField val heatType: String? = null,
    @JvmField val squareFeet: String? = null,
    @JvmField val numAdults: String? = null,
    @JvmField val numChildren: String? = null
)
