package com.draratix.mobile.service.entity

/**
 * The opco's feature flags, by name.
 */
class FeatureFlagsEntity(
    @JvmField val flags: Map<String, Boolean> = emptyMap()
)
