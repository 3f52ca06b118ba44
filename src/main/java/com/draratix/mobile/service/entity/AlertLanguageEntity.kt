package com.draratix.mobile.service.entity

/**
 * The language of the account's alerts ("English" or "Spanish").
 */
class AlertLanguageEntity(
    @JvmField val language: String? = null
)
