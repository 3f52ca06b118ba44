/*
 * Navigates from the budget screen's change action to the budget bill error destination.
 */
package app.navigation

import androidx.navigation.NavController

class BudgetToErrorLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.BudgetBillError)
  }
}
