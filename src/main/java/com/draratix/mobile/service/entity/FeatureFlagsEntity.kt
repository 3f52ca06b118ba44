package com.draratix.mobile.service.entity

/**
 * The opco's feature flags, by name.
 */
class FeatureFlagsEntity(
    @JvmField val flags: Map<String, Boolean> = emptyMap(),
    /** The oldest app version that the server still serves; older ones must update. */
    @JvmField val version: String? = null
)
