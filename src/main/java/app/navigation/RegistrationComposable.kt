/*
 * Hosts the validation step of registration. It builds callbacks for route changes, help and the
 * registration web view, then hands them to the validation screen, which decides when each one
 * runs.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.registration.validate.ValidateRoute

class RegistrationComposable(
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val context = LocalContext.current
    // Whatever result the web view activity returns, the stack then pops through registration
    // landing.
    val launcher = rememberRegistrationLauncher(ValidatePopToLandingLambda(navController))
    val navigateToRoute = NavigateToRouteAction2(navController)
    val navigateToHelp = NavigateToHelpAction(navController)
    // The composition's context is used to build the web view intent.
    val registrationWebviewLauncherLambda =
      RegistrationWebviewLauncherLambda(launcher, context)
    ValidateRoute(
      navigateToRoute = navigateToRoute,
      navigateToHelp = navigateToHelp,
      launchRegistrationWebviewScreen = registrationWebviewLauncherLambda,
    )
  }
}
