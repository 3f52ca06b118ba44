/*
 * Renders the footer. Showing accounts pops back through the registration landing entry and
 * removes it too, doing nothing if that entry is not on the stack, while showing outages navigates
 * to registration validate.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import footer.Footer
import app.navigation.Screen

class NavigationComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        Footer(
            onShowAccounts = {
                navController.popBackStack<Screen.RegistrationLanding>(inclusive = true)
            },
            onShowOutages = {
                navController.navigate(Screen.RegistrationValidate)
            }
        )
    }
}
