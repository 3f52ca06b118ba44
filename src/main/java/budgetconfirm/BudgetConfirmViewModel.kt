/*
 * Holds what the budget-billing confirm step needs: the account, its billing info, two navigation
 * lambdas for success and error, and the ConfirmBudgetAction that makes the request. Callers get
 * instances through Factory.
 */
package budgetconfirm

import androidx.lifecycle.ViewModel
import app.navigation.NavigateToRouteBLambda
import app.navigation.NavigateToRouteDLambda
import budgetactions.ConfirmBudgetAction
import v4.BudgetBillingInfo
import v4.MoveAccount

/**
 * The budget-billing confirm view model, built by its assisted factory.
 */
class BudgetConfirmViewModel(
    val onDone: NavigateToRouteBLambda,
    val onError: NavigateToRouteDLambda,
    val account: MoveAccount,
    val billingInfo: BudgetBillingInfo,
    val confirmAction: ConfirmBudgetAction,
) : ViewModel() {
    /**
     * create takes everything except confirmAction, which the factory's implementation supplies.
     */
    fun interface Factory {
        fun create(onDone: NavigateToRouteBLambda, onError: NavigateToRouteDLambda, account: MoveAccount, billingInfo: BudgetBillingInfo): BudgetConfirmViewModel
    }
}
