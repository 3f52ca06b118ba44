/*
 * Shows the splash route and gives it a callback that moves to landing while clearing splash from
 * the back stack.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.splash.SplashRoute

class ReturnScreenComposable(private val navController: NavController) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val returnToLandingLambda = NavigateToLandingLambda(navController)
    SplashRoute(returnToLandingLambda)
  }
}
