/*
 * A no-argument callback that pushes the contact-us screen onto the back stack.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateToProfileAction2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ContactUs)
    }
}
