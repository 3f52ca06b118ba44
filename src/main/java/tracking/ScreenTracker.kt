package tracking

import androidx.fragment.app.Fragment
import app.background.Analytics
import app.config.AccountLookupScreen

/** Records a screen view of a fragment. */
object ScreenTracker {
    @JvmStatic
    fun trackScreen(fragment: Fragment, screen: AccountLookupScreen) = Analytics.trackScreen(screen)
}
