package app.ui.listeners

import androidx.navigation.NavController

/**
 * The streetlight map's top-bar action: it closes the map. The kind is kept as the caller passes
 * it.
 */
class DialogClickListener(
    private val kind: Int,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
