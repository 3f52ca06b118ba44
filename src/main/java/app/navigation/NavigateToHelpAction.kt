/*
 * A no-argument callback that navigates to the registration picker destination on the held
 * NavController.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.Screen

class NavigateToHelpAction(private val navController: NavController) : () -> Unit {

    override fun invoke() {
        val route = Screen.RegistrationPicker
        navController.navigate(route)
    }
}
