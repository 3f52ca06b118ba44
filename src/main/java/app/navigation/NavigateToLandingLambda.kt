/*
 * Goes to the landing screen with default arguments and removes splash and everything above it
 * from the back stack, so back cannot return to splash.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions

class NavigateToLandingLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    val navOptions = navOptions(NavOptionsLambda)
    navController.navigate(Screen.Landing(), navOptions = navOptions)
  }
}
