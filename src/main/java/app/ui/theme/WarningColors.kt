/*
 * Two fixed opaque ARGB colours named for warning roles, internal to this module.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object WarningColors {
    val warning = Color(0xFFFF8300)
    val onWarning = Color(0xFFFFD700)
}
