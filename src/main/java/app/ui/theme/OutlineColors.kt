/*
 * Fixed opaque ARGB colours; AppTheme uses outlineVariant as inversePrimary in both schemes.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object OutlineColors {
    val outline = Color(0xFF3A5CFF)
    val outlineVariant = Color(0xFF00E4A5)
    val outlineHigher = Color(0xFFE8E7F0)
}
