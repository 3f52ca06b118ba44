/*
 * Opens the contact us destination from the budget screen.
 */
package app.navigation

import androidx.navigation.NavController

class BudgetToContactUsLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.navigate(Screen.ContactUs)
  }
}
