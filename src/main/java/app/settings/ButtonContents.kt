package app.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Contents of the settings screens' buttons.
 */
object ButtonContents {
    /** The information icon of an icon button. */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Outlined.Info, contentDescription = null) }
}
