package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.background.Analytics
import events.ScreenEvents
import message.ReportMessage
import android.widget.Toast
import report.ReportCompleteRoute
import app.navigation.Screen

class ReportCompleteComposable(private val navController: NavController) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        val context = LocalContext.current
        // Back here is a plain pop.
        ReportCompleteRoute(
            navController = { navController.popBackStack() },
            toast = { message: ReportMessage ->
                val message1 = message.asString(context)

                Toast.makeText(context, message1, Toast.LENGTH_SHORT).show()

                // Return to the status screen if it is on the back stack, otherwise replace the validation step with it
                if (!navController.popBackStack<Screen.GuestOutageStatus>(inclusive = false)) {
                    // The validation entry is removed and status is pushed in its place. If validation is
                    // also absent, nothing pops and status lands on the current screen.
                    navController.popBackStack<Screen.GuestOutageValidate>(inclusive = true)
                    navController.navigate(Screen.GuestOutageStatus)
                }

                Analytics.trackScreen(ScreenEvents.report_complete)
            },
            viewModel = null
        )
    }
}
