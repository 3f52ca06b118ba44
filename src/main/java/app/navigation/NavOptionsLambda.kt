/*
 * Navigation options that clear the back stack down through the splash screen, splash included.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

object NavOptionsLambda : Function1<NavOptionsBuilder, Unit> {
  override fun invoke(it: NavOptionsBuilder) {
    it.popUpTo<Screen.Splash> { inclusive = true }
  }
}
