/*
 * Three fixed opaque ARGB colours named for error roles, internal to this module.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

internal object ErrorColors {
    val error = Color(0xFF20804F)
    val onErrorContainer = Color(0xFFD5EFE2)
    val onError = Color(0xFFF8FCFA)
}
