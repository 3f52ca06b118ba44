package app.segmentedcontrol

import androidx.compose.runtime.Composable

/**
 * Keeps the registered segments in registration order.
 */
class ClickCollector : ClickRegistry {
    val clicks = mutableListOf<Click>()

    override fun register(onClick: () -> Unit, item: @Composable Variant.() -> Unit) {
        clicks.add(Click(onClick, item))
    }

    /**
     * One segment: its click handler and its content.
     */
    class Click(val onClick: () -> Unit, val item: @Composable Variant.() -> Unit)
}
