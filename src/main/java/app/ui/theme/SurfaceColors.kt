/*
 * Three fixed opaque ARGB colours named for surface roles, internal to this module.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object SurfaceColors {
    val surface = Color(0xFFFE7212)
    val surfaceVariant = Color(0xFFFFE3D0)
    val surfaceHigher = Color(0xFFFFFAF8)
}
