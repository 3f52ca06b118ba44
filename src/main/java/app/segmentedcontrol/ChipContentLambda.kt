/*
 * Holds the inputs for one ChipContent call, so that call can be stored and passed around as an
 * object and later run as a composable through invoke().
 */
package app.segmentedcontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ChipContentLambda(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val hovered: Boolean,
    private val colors: SwitchColors,
    private val interactionSource: MutableInteractionSource
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match ChipContent's parameter
        // order.
        ChipContent(
            enabled, modifier, selected, hovered, colors, interactionSource
        )
    }
}
