/*
 * Opens the budget bill FAQ destination from the budget screen.
 */
package app.navigation

import androidx.navigation.NavController

class BudgetToFaqLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.BudgetBillFAQ)
  }
}
