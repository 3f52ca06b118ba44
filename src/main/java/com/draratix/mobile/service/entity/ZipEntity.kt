package com.draratix.mobile.service.entity

/**
 * A checked zip code.
 */
class ZipEntity(
    @JvmField val zipCode: String? = null,
    @JvmField val isValid: Boolean = false,
    @JvmField val city: String? = null,
    @JvmField val state: String? = null
)
