/*
 * Navigates from the budget screen's enroll action to the budget bill confirmation destination.
 */
package app.navigation

import androidx.navigation.NavController

class BudgetToConfirmationLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.BudgetBillConfirmation)
  }
}
