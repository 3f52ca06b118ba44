/*
 * Builds pill-shaped chips on a Material Surface. ChipWithVariant uses the FieldColors it is given
 * or, if none, picks a set by variant. It then chooses the enabled or disabled content, container
 * and border colours and lays the content out in a vertically centred Row. PrimaryChip,
 * SecondaryChip and TertiaryChip each fix the variant and supply defaults.
 */
package app.segmentedcontrol

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.thenIf

/**
 * Helper function to create chips with different variants
 */
@Composable
fun ChipWithVariant(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    variant: FieldEmphasis,
    colors: FieldColors? = null,
    size: FieldSize,
    enabled: Boolean,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource,
    content: @Composable RowScope.() -> Unit
) {
    // Explicit colors take priority over the variant. The three wrappers always pass a non-null
    // FieldColors, so this fallback is reached only when ChipWithVariant is called directly.
    val resolvedColors = colors ?: when (variant) {
        FieldEmphasis.Primary -> defaultColors()
        FieldEmphasis.Secondary -> errorColors()
        FieldEmphasis.Tertiary -> disabledColors()
    }

    // rememberUpdatedState replaces the State's value on each recomposition, so these colours
    // always follow the current enabled flag. They are read through .value below.
    val contentColor = rememberUpdatedState(
        if (enabled) {
            resolvedColors.enabledContent
        } else {
            resolvedColors.disabledContent
        }
    )
    val containerColor = rememberUpdatedState(
        if (enabled) {
            resolvedColors.enabledContainer
        } else {
            resolvedColors.disabledContainer
        }
    )
    // A border colour may be null, which gives no BorderStroke, so the chip is drawn without an
    // outline.
    val border = rememberUpdatedState(
        if (enabled) {
            resolvedColors.enabledBorder
        } else {
            resolvedColors.disabledBorder
        }
    )

    // A null onClick becomes a no-op and disables the Surface. The colours depend on enabled
    // alone, though. For example, enabled = true with onClick = null keeps the enabled colours but
    // ignores taps.
    Surface(
        onClick = onClick ?: {},
        modifier = modifier.thenIf(size == FieldSize.Large && variant != FieldEmphasis.Tertiary) {
            fillMaxWidth()
        },
        enabled = enabled && onClick != null,
        shape = CircleShape,
        color = containerColor.value,
        contentColor = contentColor.value.copy(alpha = 1f),
        border = border.value?.let { BorderStroke(1.dp, it) },
        interactionSource = interactionSource
    ) {
        // Surface provides the content colour with alpha forced to 1. Providing it again here
        // gives the Row's children the colour with its original alpha, such as a translucent
        // disabled colour.
        CompositionLocalProvider(LocalContentColor provides contentColor.value) {
            Row(
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * Size defaults to Large, so a PrimaryChip given no size meets the full-width condition in
 * ChipWithVariant.
 */
@Composable
/**
 * Primary style chip
 */
fun PrimaryChip(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    size: FieldSize = FieldSize.Large,
    colors: FieldColors = defaultColors(),
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    ChipWithVariant(
        modifier = modifier,
        onClick = onClick,
        variant = FieldEmphasis.Primary,
        colors = colors,
        size = size,
        enabled = enabled,
        horizontalArrangement = horizontalArrangement,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Secondary style chip
 */
@Composable
fun SecondaryChip(
    modifier: Modifier,
    onClick: (() -> Unit)?,
    size: FieldSize,
    colors: FieldColors = errorColors(),
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // Unlike PrimaryChip, this wrapper has no default size, so each caller must choose one.
    ChipWithVariant(
        modifier = modifier,
        onClick = onClick,
        variant = FieldEmphasis.Secondary,
        colors = colors,
        size = size,
        enabled = enabled,
        horizontalArrangement = horizontalArrangement,
        interactionSource = interactionSource,
        content = content
    )
}

/**
 * Tertiary style chip
 */
@Composable
fun TertiaryChip(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
    size: FieldSize,
    colors: FieldColors = disabledColors(),
    enabled: Boolean = true,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    // With the Tertiary variant, the full-width condition in ChipWithVariant is always false, so
    // size has no effect on width there.
    ChipWithVariant(
        modifier = modifier,
        onClick = onClick,
        variant = FieldEmphasis.Tertiary,
        colors = colors,
        size = size,
        enabled = enabled,
        horizontalArrangement = horizontalArrangement,
        interactionSource = interactionSource,
        content = content
    )
}
