@file:JvmName("ScreenViews")

package analytics

import app.background.Analytics
import app.config.AccountLookupScreen

/** Reports that the user sees the given screen of a flow. */
fun trackAnalyticsEvent(screen: AccountLookupScreen) {
    Analytics.trackScreen(screen)
}
