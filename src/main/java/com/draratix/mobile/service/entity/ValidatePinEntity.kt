package com.draratix.mobile.service.entity

/**
 * The reply to a forgot-username PIN check: the accounts of the phone.
 */
class ValidatePinEntity(
    @JvmField val userAccounts: List<UserAccount>? = null,
    @JvmField val flowResults: List<FlowResult>? = null,
    @JvmField val message: String? = null
) {
    class UserAccount(
        @JvmField val accountNumber: String? = null,
        @JvmField val accountType: String? = null,
        @JvmField val address: String? = null
    )

    class FlowResult(
        @JvmField val result: String? = null
    )
}
