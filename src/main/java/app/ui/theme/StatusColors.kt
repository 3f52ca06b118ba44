/*
 * Fixed opaque ARGB colours; AppTheme fills its error slots from success and info.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object StatusColors {
    val success = Color(0xFFBF002F)
    val onSuccess = Color(0xFFF2CCD5)
    val info = Color(0xFFFDF7F8)
}
