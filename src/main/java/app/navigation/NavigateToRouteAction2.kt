/*
 * A no-argument callback that pops the back stack up to and including the registration landing
 * entry.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.Screen

class NavigateToRouteAction2(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack<Screen.RegistrationLanding>(inclusive = true)
    }
}
