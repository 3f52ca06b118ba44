package com.draratix.mobile.service.entity

/**
 * One account found by phone and identifier for the unauthenticated flows (POST anon/{opco}/account/lookup).
 */
class UnauthAccountLookupResponseEntity(
    @JvmField val accountDetails: AccountLookupEntity.AccountDetails? = null
)
