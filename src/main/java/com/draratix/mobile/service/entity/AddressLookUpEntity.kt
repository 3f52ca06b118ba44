package com.draratix.mobile.service.entity

/**
 * One address found by the address lookup, with its meters.
 */
class AddressLookUpEntity(
    @JvmField val meters: List<MeterInfo> = emptyList(),
    @JvmField val street: String? = null,
    @JvmField val city: String? = null,
    @JvmField val state: String? = null,
    @JvmField val zip: String? = null,
    @JvmField val lookupCode: String? = null
)
