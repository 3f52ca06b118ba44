/*
 * Pops the back stack through the registration landing screen, removing that screen as well.
 */
package app.navigation

import androidx.navigation.NavController

class AccountPopToLandingLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack<Screen.RegistrationLanding>(inclusive = true)
  }
}
