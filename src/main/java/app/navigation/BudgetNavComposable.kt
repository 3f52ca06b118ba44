/*
 * Draws the main budget screen and routes each of its actions. Close runs the finish action, and
 * each of the other five actions navigates to one destination through the same NavController.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import budget.BudgetScreen
import com.draratix.mobile.ui.billing.budget.BudgetViewModel
import com.draratix.mobile.ui.billing.budget.FinishAction
import app.registration.validate.ToggleFlagLambda

class BudgetNavComposable(
  private val budgetViewModel: BudgetViewModel,
  private val finishAction: FinishAction,
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    // Keyed on finishAction, so recomposition reuses the same close callback until the action
    // changes.
    val finishLambda = remember(finishAction) { ToggleFlagLambda(1, finishAction) }
    val contactUsLambda = BudgetToContactUsLambda(navController)
    val faqLambda = BudgetToFaqLambda(navController)
    // Pause or move opens notification preferences with payments shown, not a screen of its own.
    val notificationPreferencesLambda = BudgetToNotificationPreferencesLambda(navController)
    val confirmationLambda = BudgetToConfirmationLambda(navController)
    // Change leads to the bill error destination, the same one the billing screen's change action
    // uses.
    val errorLambda = BudgetToErrorLambda(navController)
    BudgetScreen(
      budgetState = budgetViewModel.budgetState,
      billingInfo = budgetViewModel.billingInfo,
      onClose = finishLambda,
      onContactUsClick = contactUsLambda,
      onFAQClick = faqLambda,
      onPauseMoveClick = notificationPreferencesLambda,
      onEnrollClick = confirmationLambda,
      onChangeClick = errorLambda,
    )
  }
}
