package app.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * Layout dimensions of whole screens, taken from the spacing scale: the padding around a screen's
 * content and the gap between its sections.
 */
class Dimensions {
    val contentPadding: Dp = SpacingDefaults.medium
    val sectionSpacing: Dp = SpacingDefaults.extraLarge
}
