package app.segmentedcontrol

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a chip's content, container and border, enabled and disabled. A null border
 * colour draws no border.
 */
class FieldColors(
    val enabledContent: Color,
    val disabledContent: Color,
    val enabledContainer: Color,
    val disabledContainer: Color,
    val enabledBorder: Color?,
    val disabledBorder: Color?,
)

/**
 * Filled with the primary colour, no border: the Primary chip.
 */
@Composable
fun defaultColors(): FieldColors {
    val scheme = MaterialTheme.colorScheme
    return FieldColors(
        enabledContent = scheme.onPrimary,
        disabledContent = scheme.onSurface.copy(alpha = 0.38f),
        enabledContainer = scheme.primary,
        disabledContainer = scheme.onSurface.copy(alpha = 0.12f),
        enabledBorder = null,
        disabledBorder = null,
    )
}

/**
 * Error-coloured text and border on no fill: the Secondary chip.
 */
@Composable
fun errorColors(): FieldColors {
    val scheme = MaterialTheme.colorScheme
    return FieldColors(
        enabledContent = scheme.error,
        disabledContent = scheme.onSurface.copy(alpha = 0.38f),
        enabledContainer = Color.Transparent,
        disabledContainer = Color.Transparent,
        enabledBorder = scheme.error,
        disabledBorder = scheme.onSurface.copy(alpha = 0.12f),
    )
}

/**
 * Muted text on the surface-variant fill, no border: the Tertiary chip.
 */
@Composable
fun disabledColors(): FieldColors {
    val scheme = MaterialTheme.colorScheme
    return FieldColors(
        enabledContent = scheme.onSurfaceVariant,
        disabledContent = scheme.onSurface.copy(alpha = 0.38f),
        enabledContainer = scheme.surfaceVariant,
        disabledContainer = scheme.onSurface.copy(alpha = 0.12f),
        enabledBorder = null,
        disabledBorder = null,
    )
}
