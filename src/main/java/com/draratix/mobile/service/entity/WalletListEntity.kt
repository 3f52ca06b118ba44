/*
 * Holds the saved payment methods as a nullable list whose entries may themselves be null.
 */
package com.draratix.mobile.service.entity

/**
 * The user's saved payment methods.
 */
class WalletListEntity(
    @JvmField val items: List<Item?>? = null
) {
    /**
     * Unlike the other fields, brand and accountType default to an empty string rather than null.
     */
    class Item(
        @JvmField val walletItemId: String? = null,
        @JvmField val nickname: String? = null,
        @JvmField val bankCode: String? = null,
        @JvmField val bankName: String? = null,
        @JvmField val maskedNumber: String? = null,
        @JvmField val brand: String = "",
        @JvmField val accountType: String = "",
        @JvmField val expiration: String? = null
    )
}
