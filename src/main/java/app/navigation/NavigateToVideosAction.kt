/*
 * Opens the billing videos screen, then reports that screen view to analytics, in that order.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.analytics.AnalyticsScreen
import app.background.Analytics

class NavigateToVideosAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.BillingVideos)
        Analytics.trackScreen(AnalyticsScreen.billing_videos)
    }
}
