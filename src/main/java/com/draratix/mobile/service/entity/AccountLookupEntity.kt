package com.draratix.mobile.service.entity

/**
 * One account found by identifier and phone (POST anon/{opco}/account/lookup).
 */
class AccountLookupEntity(
    @JvmField val accountDetails: AccountDetails = AccountDetails()
) {
    class AccountDetails(
        @JvmField val accountNumber: String? = null,
        @JvmField val address: String? = null,
        @JvmField val accountType: String? = null
    )
}
