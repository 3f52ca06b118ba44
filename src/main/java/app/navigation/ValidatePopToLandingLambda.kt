/*
 * Pops the back stack through registration landing, inclusive, once the validation step's web view
 * returns.
 */
package app.navigation

import androidx.navigation.NavController

class ValidatePopToLandingLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack<Screen.RegistrationLanding>(inclusive = true)
  }
}
