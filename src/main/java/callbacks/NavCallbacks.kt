package callbacks

import androidx.navigation.NavController

/**
 * The back step of a screen hosted in a NavHost: it pops the screen. The kind is kept as the
 * caller passes it.
 */
class NavCallbacks(
    private val kind: Int,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
