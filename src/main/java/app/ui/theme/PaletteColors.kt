/*
 * A neutral tone ramp plus black and white. Both of AppTheme's schemes draw text, outline and
 * surface slots from it, at times lowering alpha through copy.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object PaletteColors {
    val black = Color(0xFF000000)

    // Neutral tone ramp, dark to light
    val tone10  = Color(0xFF0F1A2A)
    val tone40  = Color(0xFF5A626D)
    val tone60  = Color(0xFF8D929A)
    val tone80  = Color(0xFFC0C3C7)
    val tone90  = Color(0xFFE5E6E8)
    val tone95  = Color(0xFFF7F7F8)

    val white = Color(0xFFFFFFFF)
}
