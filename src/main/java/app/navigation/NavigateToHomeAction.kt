package app.navigation

import androidx.navigation.NavController

/**
 * Goes back to the guest's home, the landing screen, in place of the screens above it.
 */
class NavigateToHomeAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.Landing()) {
            popUpTo<Screen.Landing> { inclusive = true }
        }
    }
}
