package com.draratix.mobile.service.entity

/**
 * One apartment unit at an address.
 */
class AptNoData(
    @JvmField val aptNumber: String = "",
    @JvmField val premiseId: String = ""
)
