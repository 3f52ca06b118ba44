package app.segmentedcontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An on/off switch that shows the state of [selected] and takes no input of its own. Its thumb
 * carries the chip icon while the switch is on, and also while the pointer hovers over it.
 */
@Composable
fun ChipContent(
    enabled: Boolean,
    modifier: Modifier,
    selected: Boolean,
    hovered: Boolean,
    colors: SwitchColors,
    interactionSource: MutableInteractionSource,
) {
    Switch(
        checked = selected,
        onCheckedChange = null,
        modifier = modifier,
        thumbContent = if (selected || hovered) {
            { ChipIconLambda(enabled, colors, selected)() }
        } else null,
        enabled = enabled,
        colors = colors,
        interactionSource = interactionSource,
    )
}
