/*
 * Supplies a composable that shows the payment screen, with navigate-up as its back action and
 * null as its second argument; the entry is ignored.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.payment.PaymentScreen

class PaymentScreenContent(private val navController: NavHostController) : ScreenContent {
    override val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _ -> PaymentScreen({ navController.navigateUp() }, null) }
}
