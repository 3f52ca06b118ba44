/*
 * When invoked, navigates to the contact-us screen through the held controller.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateToHomeAction2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.ContactUs)
    }
}
