/*
 * Navigates from budget billing's change action to the budget bill error destination.
 */
package app.navigation

import androidx.navigation.NavController

class BillingToErrorLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.BudgetBillError)
  }
}
