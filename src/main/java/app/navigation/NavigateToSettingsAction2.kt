/*
 * When invoked, opens the terms screen through the held navigation controller.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateToSettingsAction2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Terms)
    }
}
