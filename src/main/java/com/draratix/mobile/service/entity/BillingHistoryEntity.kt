/*
 * Holds the bills and payments of a date range as one list of items, and a missing list reads as
 * empty.
 */
package com.draratix.mobile.service.entity

import java.time.LocalDate

/**
 * Bills and payments of an account in a date range.
 */
class BillingHistoryEntity(
    @JvmField val items: List<Item> = emptyList()
) {
    /**
     * Each item is one bill or payment line. Its amounts are Float, unlike the Double amounts in
     * AccountDetailsEntity. Every field, canEdit and canCancel included, is nullable, so a missing
     * flag reads as null rather than false.
     */
    class Item(
        @JvmField val date: LocalDate? = null,
        @JvmField val amount: Float? = null,
        @JvmField val chargeAmount: Float? = null,
        @JvmField val feeAmount: Float? = null,
        @JvmField val creditAmount: Float? = null,
        @JvmField val balanceAmount: Float? = null,
        @JvmField val confirmationNumber: String? = null,
        @JvmField val status: String? = null,
        @JvmField val paymentId: String? = null,
        @JvmField val label: String? = null,
        @JvmField val transactionId: String? = null,
        @JvmField val walletItemId: String? = null,
        @JvmField val paymentAccount: String? = null,
        @JvmField val paymentNickname: String? = null,
        @JvmField val scheduledPaymentId: String? = null,
        @JvmField val canEdit: Boolean? = null,
        @JvmField val canCancel: Boolean? = null,
        @JvmField val paymentMethod: String? = null,
        @JvmField val transactionType: String? = null
    )
}
