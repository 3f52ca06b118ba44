/*
 * Draws a tappable white chip with a 1 dp border in the theme's medium shape, content centred and
 * padded by the theme's small spacing, and bodyLarge as the default text style. The modifier order
 * decides what is clipped, what is drawn and how big the touch area is.
 */
package app.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.PaletteColors
import app.ui.theme.Typography

/**
 * A caller can pass its own interaction source to read this chip's press or hover state; otherwise
 * a remembered one is used.
 */
@Composable
fun BorderedChip(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    val borderWidth = 1.dp
    val borderColor = PaletteColors.tone80
    // Clip comes first, so the rectangular background and the ripple stay inside the rounded
    // shape. Padding comes after clickable, so the padded area also takes taps.
    Box(
        modifier = modifier
            .clip(shape)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .background(color = PaletteColors.white, shape = RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                enabled = enabled,
                onClickLabel = null,
                role = Role.Button,
                onClick = onClick
            )
            .padding(AppTheme.spacing.small)
        ,
        contentAlignment = Alignment.Center
    ) {
        // Text inside the content uses bodyLarge unless it sets its own style.
        ProvideTextStyle(value = Typography.bodyLarge) {
            content()
        }
    }
}
