package app.navigation

import androidx.navigation.NavController

class BudgetToNotificationPreferencesLambda(
  private val navController: NavController,
) : Function0<Unit> {
  override fun invoke() {
    // The route arguments are fixed (payments shown), so every caller opens the same preferences view.
    navController.navigate(Screen.NotificationPreferences(showPayments = true))
  }
}
