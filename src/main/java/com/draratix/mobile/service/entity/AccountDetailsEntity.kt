/*
 * Holds one account's details as flat fields plus nested parts: customer info with its phone,
 * billing info with amounts, dates and payment items, and premises with their service points.
 * Every constructor parameter has a default, so an instance built with no arguments is empty. In
 * that case the flags are false, balance is 0.0, accountNumber is an empty string, customerInfo is
 * an empty CustomerInfo and premises is an empty list. The other fields default to null.
 */
package com.draratix.mobile.service.entity

import java.time.LocalDate

/**
 * The details of one account (GET auth/accounts/{accountId}); the flags of the query choose which parts are filled.
 */
class AccountDetailsEntity(
    @JvmField val name: String? = null,
    @JvmField val address: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val isAmi: Boolean = false,
    @JvmField val isAutoPay: Boolean? = null,
    @JvmField val isEligible: Boolean = false,
    @JvmField val isEnrolled: Boolean = false,
    @JvmField val isPaperless: Boolean = false,
    @JvmField val district: String? = null,
    @JvmField val isBudgetBilling: Boolean = false,
    @JvmField val isGalbeRel: Boolean = false,
    @JvmField val balance: Double = 0.0,
    @JvmField val isDueDateExtension: Boolean = false,
    @JvmField val isMoveIn: Boolean = false,
    @JvmField val isSelfService: Boolean = false,
    @JvmField val isOutage: Boolean = false,
    @JvmField val isRegistered: Boolean = false,
    @JvmField val meterNumber: String? = null,
    @JvmField val serviceStatus: String? = null,
    @JvmField val billingCycle: String? = null,
    @JvmField val lastPayment: String? = null,
    @JvmField val nextBill: String? = null,
    @JvmField val hasSmartMeter: Boolean = false,
    @JvmField val planName: String? = null,
    @JvmField val planType: String? = null,
    @JvmField val planId: String? = null,
    @JvmField val premiseId: String? = null,
    @JvmField val accountType: String? = null,
    @JvmField val cycle: String? = null,
    @JvmField val phoneAlt: String? = null,
    @JvmField val isResidential: Boolean = false,
    @JvmField val disconnectDate: String? = null,
    @JvmField val reconnectDate: String? = null,
    @JvmField val isInvited: Boolean = false,
    @JvmField val billedThrough: String? = null,
    @JvmField val accountId: String? = null,
    @JvmField val accountNumber: String = "",
    @JvmField val isAmiEligible: Boolean = false,
    @JvmField val vendor: String? = null,
    @JvmField val route: String? = null,
    @JvmField val tier: String? = null,
    @JvmField val hasActiveService: Boolean = false,
    @JvmField val status: String? = null,
    @JvmField val customerId: String? = null,
    @JvmField val serviceId: String? = null,
    @JvmField val premiseCode: String? = null,
    /** The account's release-of-information choice (NOINFO, ALLINFO, ALLINFOEXUSG), null before one is made. */
    @JvmField val releaseInfo: String? = null,
    @JvmField val customerInfo: CustomerInfo = CustomerInfo(),
    @JvmField val serInfo: ProgramEntity.SerInfo? = null,
    @JvmField val billingInfo: BillingInfo? = null,
    @JvmField val premises: List<Premise> = emptyList()
) {
    // customerInfo is non-null in type, and every string here defaults to empty, so callers can
    // read these fields without null checks.
    class CustomerInfo(
        @JvmField val name: String = "",
        @JvmField val phone: String = "",
        @JvmField val email: String = "",
        @JvmField val address: String = "",
        @JvmField val city: String = "",
        @JvmField val phoneInfo: PhoneInfo = PhoneInfo()
    )

    // The number defaults to an empty string, so customerInfo.phoneInfo.number is non-null in
    // type.
    class PhoneInfo(
        @JvmField val number: String = ""
    )

    // Every amount and date here is nullable and defaults to null, so an amount the reply leaves
    // out stays null rather than 0. Callers must tell a missing amount from a zero one. The items
    // list and each of its elements can also be null.
    class BillingInfo(
        @JvmField val balance: Double? = null,
        @JvmField val previousBalance: Double? = null,
        @JvmField val payments: Double? = null,
        @JvmField val adjustments: Double? = null,
        @JvmField val minimumDue: Double? = null,
        @JvmField val maxDue: Double? = null,
        @JvmField val maxLimit: Double? = null,
        @JvmField val lateFee: Double? = null,
        @JvmField val tax: Double? = null,
        @JvmField val deposit: Double? = null,
        @JvmField val credit: Double? = null,
        @JvmField val interest: Double? = null,
        @JvmField val surcharge: Double? = null,
        @JvmField val total: Double? = null,
        @JvmField val due: Double? = null,
        @JvmField val dueDate: LocalDate? = null,
        @JvmField val billDate: LocalDate? = null,
        @JvmField val endDate: LocalDate? = null,
        @JvmField val pastDueDate: LocalDate? = null,
        @JvmField val billCycle: String? = null,
        @JvmField val amountDue: Double? = null,
        @JvmField val pastDue: Double? = null,
        @JvmField val items: List<PaymentItem?>? = null
    )

    // This is one element of BillingInfo.items, and all three of its fields can be null.
    class PaymentItem(
        @JvmField val id: String? = null,
        @JvmField val date: LocalDate? = null,
        @JvmField val amount: Double? = null
    )

    // servicePoints defaults to null rather than an empty list, unlike the top-level premises
    // list.
    class Premise(
        @JvmField val premiseNumber: String? = null,
        @JvmField val address: String? = null,
        @JvmField val servicePoints: List<ServicePoint>? = null
    )

    // A service point pairs a primary id and a secondary id, and either side can be null.
    class ServicePoint(
        @JvmField val primary: ServicePointId? = null,
        @JvmField val secondary: ServicePointId? = null
    )

    // The id sits inside its own object, so reading it takes a form such as primary?.id.
    class ServicePointId(
        @JvmField val id: String? = null
    )
}
