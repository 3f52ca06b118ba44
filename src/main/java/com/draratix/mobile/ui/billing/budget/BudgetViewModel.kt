package com.draratix.mobile.ui.billing.budget

import androidx.lifecycle.ViewModel
import v4.BudgetBillingInfo
import v4.MoveAccount

/**
 * The budget-billing flow's view model: the account and its budget-billing information, built by
 * its assisted factory.
 */
class BudgetViewModel(
    val account: MoveAccount,
    val billingInfo: BudgetBillingInfo?,
) : ViewModel() {
    fun interface Factory {
        fun create(account: MoveAccount, billingInfo: BudgetBillingInfo?): BudgetViewModel
    }
}
