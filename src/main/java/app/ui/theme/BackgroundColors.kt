/*
 * Two fixed opaque ARGB colours; AppTheme's schemes read only background.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object BackgroundColors {
    val background = Color(0xFF170D67)
    val backgroundSubtle = Color(0xFF6E06C1)
}
