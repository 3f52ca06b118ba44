package outage

import androidx.navigation.NavController

/**
 * The back step of the guest outage screens: it pops the screen. The kind is kept as the caller
 * passes it.
 */
class BackNavigationAction(
    private val kind: Int,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
