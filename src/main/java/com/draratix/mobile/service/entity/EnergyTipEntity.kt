package com.draratix.mobile.service.entity

/**
 * One energy-saving tip for a premise.
 */
class EnergyTipEntity(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null
)
