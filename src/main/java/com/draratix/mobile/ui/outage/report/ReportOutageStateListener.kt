/*
 * Reacts to property-change keys from ReportOutageState for ReportOutageActivity. Key 159 logs a
 * circuit-break analytics event once an account has been found. Key 922 re-evaluates canSubmit to
 * enable or disable the sticky submit button, and all other keys are ignored.
 */
package com.draratix.mobile.ui.outage.report

import outage.ReportOutageState
import app.background.AnalyticsTracker
import android.widget.Button

class ReportOutageStateListener(
    val activity: ReportOutageActivity,
) : Function1<Int, Unit> {
    override fun invoke(key: Int) {
        when (key) {
            159 -> {
                val state = activity.viewModel as ReportOutageState
                if (state.accountFound) {
                    AnalyticsTracker.track(
                        if (state.unauthenticated) "ReportAnOutageUnAuthCircuitBreakCheck" else "ReportOutageAuthCircuitBreak",
                    )
                }
            }
            922 -> {
                (activity.rootBinding.stickyCtaButton as Button).isEnabled =
                    (activity.viewModel as ReportOutageState).canSubmit()
            }
        }
    }
}
