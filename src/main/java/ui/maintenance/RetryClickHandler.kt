/*
 * Click callback object that sends LandingEvent.Retry to the given handler.
 */
package ui.maintenance

import app.landing.LandingEvent
internal class RetryClickHandler(private val onRetry: (LandingEvent) -> Unit): (() -> Unit) {
    override fun invoke(): Unit {
        onRetry(LandingEvent.Retry)
    }
}
