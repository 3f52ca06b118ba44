/*
 * Draws the shared back button for a navigation destination and wires a press to one back-stack
 * pop; the scope and entry arguments are not read.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import backbutton.BackButton

class BackButtonComposable(private val navController: NavController) {
  @Composable
  operator fun invoke(
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry,
  ) {
    val backNavigationLambda = BackNavigationLambda(navController)
    BackButton(backNavigationLambda)
  }
}
