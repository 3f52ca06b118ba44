package app.ui.theme

import androidx.compose.ui.unit.dp

/**
 * The spacing scale that every Spacing is built from, smallest to largest.
 */
object SpacingDefaults {
    val extraExtraSmall = 2.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp
    val extraLarge = 32.dp
    val extraExtraLarge = 48.dp
}
