/*
 * Pops the back stack through the registration landing screen, inclusive, when the account
 * selector's web view launcher returns.
 */
package app.navigation

import androidx.navigation.NavController

class AccountLauncherPopToLandingLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    navController.popBackStack<Screen.RegistrationLanding>(inclusive = true)
  }
}
