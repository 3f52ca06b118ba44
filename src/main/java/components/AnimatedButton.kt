/*
 * Animates the content colour between the theme's primary and onSurface at 38% alpha as enabled
 * changes.
 */
package components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

/**
 * A text button whose colour fades between its enabled and disabled looks.
 */
@Composable
fun AnimatedButton(
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val color by animateColorAsState(
        if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        label = "button colour",
    )
    // The animated colour is passed as both the enabled and the disabled content colour, so the
    // TextButton's own switch on enabled never jumps past the fade.
    TextButton(
        onClick = onClick,
        enabled = enabled,
        colors = ButtonDefaults.textButtonColors(contentColor = color, disabledContentColor = color),
        content = content,
    )
}
