package budgetdetails

import androidx.lifecycle.ViewModel
import v4.BudgetBillingInfo
import v4.MoveAccount

/**
 * The budget-billing details view model, built by its assisted factory.
 */
class BudgetDetailsViewModel(
    val account: MoveAccount,
    val billingInfo: BudgetBillingInfo,
) : ViewModel() {
    fun interface Factory {
        fun create(account: MoveAccount, billingInfo: BudgetBillingInfo): BudgetDetailsViewModel
    }
}
