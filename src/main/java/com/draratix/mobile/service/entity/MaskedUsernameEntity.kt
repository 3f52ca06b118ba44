package com.draratix.mobile.service.entity

/**
 * A username, masked, found for a phone and identifier.
 */
class MaskedUsernameEntity(
    @JvmField val username: String? = null
)
