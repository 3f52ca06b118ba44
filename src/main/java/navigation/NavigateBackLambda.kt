package navigation

import androidx.navigation.NavController

/** Back one screen in the graph (kind is the caller's slot). */
class NavigateBackLambda(private val kind: Int, private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
