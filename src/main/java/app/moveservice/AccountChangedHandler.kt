/*
 * Runs when the account changes. It logs account_changed to the stop or the move analytics,
 * depending on isStopService, and then sets accountChanged on the shared model. For a move only,
 * it also notifies property ids 210 and 213 on the fragment's view model.
 */
package app.moveservice

import app.background.Analytics.logEvent
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionFragment
import app.config.MoveServiceAnalytics
import app.config.StopServiceAnalytics

class AccountChangedHandler(private val fragment: StopDateSelectionFragment) : () -> Unit {
    override fun invoke() {
        when (fragment.activityViewModel.isStopService) {
            true -> {
                logEvent(StopServiceAnalytics, StopServiceAnalytics.Event.account_changed)
            }
            false -> {
                logEvent(MoveServiceAnalytics, MoveServiceAnalytics.Event.account_changed)
            }
        }

        // Set before the notifications, so listeners that read it already see true.
        fragment.activityViewModel.accountChanged = true
        fragment.viewModel.run {
            if (!activityViewModel.isStopService) {
                notifyPropertyChanged(210)
                notifyPropertyChanged(213)
            }
        }
    }
}
