package com.draratix.mobile.service.entity

/**
 * One apartment unit at an address.
 */
class AptNoData(
    @JvmField val aptNumber: String? = null,
    @JvmField val premiseId: String? = null
)
