/*
 * Draws the budget summary from the shared view model's state and billing info; its one action,
 * close, runs the finish action.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import budgetsummary.BudgetSummary
import com.draratix.mobile.ui.billing.budget.BudgetViewModel
import com.draratix.mobile.ui.billing.budget.FinishAction
import lambdas.FinishLambda

class BudgetSummaryComposable(
  private val budgetViewModel: BudgetViewModel,
  private val finishAction: FinishAction,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // Remembered with finishAction as its key, so the close callback is rebuilt only when that
    // action changes.
    val finishLambda = remember(finishAction) { FinishLambda(3, finishAction) }
    BudgetSummary(
      budgetState = budgetViewModel.budgetState,
      billingInfo = budgetViewModel.billingInfo,
      onClose = finishLambda,
    )
  }
}
