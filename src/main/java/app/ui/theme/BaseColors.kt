/*
 * Fixed opaque ARGB brand colours. AppTheme's schemes use primary for the secondary slots and
 * inversePrimary for onSecondaryContainer.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object BaseColors {
    val primary = Color(0xFF170D67)
    val primaryContainer = Color(0xFF103870)
    val inversePrimary = Color(0xFF0059A4)

    val secondary = Color(0xFF5993C4)
    val secondaryContainer = Color(0xFF8CB4D6)
    val inverseSecondary = Color(0xFFBFD5E8)

    val tertiary = Color(0xFFE5EEF5)
}
