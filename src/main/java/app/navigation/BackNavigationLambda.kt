/*
 * Pops one entry off the back stack when the back button is pressed.
 */
package app.navigation

import androidx.navigation.NavController

class BackNavigationLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack()
  }
}
