/*
 * Shows the account selector during registration. Choosing an account opens the registration web
 * view for its result, and both back and the web view's return pop through registration landing.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.accounts.AccountSelectorScreenWrapper

class RegistrationRouteComposable(
  private val navController: NavController,
) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val context = LocalContext.current
    // The launcher is created and remembered in composition, so it survives recomposition.
    val launcher = rememberRegistrationLauncher(AccountLauncherPopToLandingLambda(navController))
    AccountSelectorScreenWrapper(
      popBack = AccountPopToLandingLambda(navController),
      startRegistrationWebview = RegistrationWebviewIntentLambda(launcher, context),
    )
  }
}
