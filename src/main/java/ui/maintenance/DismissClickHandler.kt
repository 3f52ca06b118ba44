/*
 * Click callback object that sends LandingEvent.Dismiss to the given handler.
 */
package ui.maintenance

import app.landing.LandingEvent
internal class DismissClickHandler(private val onDismiss: (LandingEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss(LandingEvent.Dismiss)
    }
}
