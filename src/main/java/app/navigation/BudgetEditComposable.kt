/*
 * Draws the budget edit screen with the shared view model's state. Close runs the finish action
 * through a remembered wrapper, and back goes to payment before finishing.
 */
package app.navigation

import actions.FinishEditLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import budgetedit.BudgetEditScreen
import com.draratix.mobile.ui.billing.budget.BudgetViewModel
import com.draratix.mobile.ui.billing.budget.FinishAction

class BudgetEditComposable(
  private val budgetViewModel: BudgetViewModel,
  private val finishAction: FinishAction,
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // Keyed on finishAction, so the close callback stays the same object across recompositions
    // until that action changes.
    val finishLambda = remember(finishAction) { FinishEditLambda(3, finishAction) }
    // This callback is not remembered, so a new one is made on each recomposition.
    val backLambda = BudgetCancelLambda(finishAction, navController)
    BudgetEditScreen(
      budgetState = budgetViewModel.budgetState,
      billingInfo = budgetViewModel.billingInfo,
      onClose = finishLambda,
      onBack = backLambda,
    )
  }
}
