/*
 * Navigates from the budget billing screen to the budget bill confirmation destination.
 */
package app.navigation

import androidx.navigation.NavController

class BillingToConfirmationLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.BudgetBillConfirmation)
  }
}
