package com.draratix.mobile.service.entity

/**
 * The home profile of a premise.
 */
class HomeProfileEntity(
    @JvmField val homeType: String? = null,
    @JvmField val squareFeet: Int = 0,
    @JvmField val yearBuilt: Int = 0,
    @JvmField val residents: Int = 0,
    @JvmField val heatingFuel: String? = null
)
