/*
 * Draws the budget billing screen for its destination. It reads budget state and billing info from
 * the shared view model and maps each screen action to a callback built on the same NavController.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import budgetbilling.BudgetBillingScreen
import com.draratix.mobile.ui.billing.budget.BudgetViewModel
import navigation.NavigateBackLambda

class BudgetBillingComposable(
  private val budgetViewModel: BudgetViewModel,
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // None of these callbacks is remembered, so a new instance of each is made on every
    // recomposition.
    BudgetBillingScreen(
      onClose = NavigateBackLambda(1, navController),
      onMoveToConfirmationClick = BillingToConfirmationLambda(navController),
      onChangeClick = BillingToErrorLambda(navController),
      budgetState = budgetViewModel.budgetState,
      billingInfo = budgetViewModel.billingInfo,
    )
  }
}
