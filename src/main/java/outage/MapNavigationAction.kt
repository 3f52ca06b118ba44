package outage

import androidx.navigation.NavController
import app.navigation.Screen

/**
 * The outage map's list action: the guest's outage status, which starts by finding the account.
 * The kind is kept as the caller passes it.
 */
class MapNavigationAction(
    private val kind: Int,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.GuestOutageValidate(false))
    }
}
