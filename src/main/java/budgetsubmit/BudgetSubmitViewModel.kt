/*
 * Holds what the budget-billing submit step needs: the account, its billing info, success and
 * error navigation lambdas, and the SubmitBudgetAction for the request. Callers build instances
 * through Factory.
 */
package budgetsubmit

import androidx.lifecycle.ViewModel
import app.navigation.NavigateToRouteBAltLambda
import app.navigation.NavigateToRouteMLambda
import budgetactions.SubmitBudgetAction
import v4.BudgetBillingInfo
import v4.MoveAccount

/**
 * The budget-billing submit view model, built by its assisted factory.
 */
class BudgetSubmitViewModel(
    val account: MoveAccount,
    val billingInfo: BudgetBillingInfo,
    val onDone: NavigateToRouteBAltLambda,
    val onError: NavigateToRouteMLambda,
    val submitAction: SubmitBudgetAction,
) : ViewModel() {
    /**
     * create takes the per-screen values. submitAction comes from the factory's implementation
     * instead.
     */
    fun interface Factory {
        fun create(account: MoveAccount, billingInfo: BudgetBillingInfo, onDone: NavigateToRouteBAltLambda, onError: NavigateToRouteMLambda): BudgetSubmitViewModel
    }
}
