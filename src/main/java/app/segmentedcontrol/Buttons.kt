/*
 * Both buttons stretch to the available width, take their minimum height from ButtonSize and share
 * the private ButtonContent layout. Each is disabled while loading, so onClick cannot fire again
 * during the work, and ButtonContent swaps the icon and content for a spinner.
 */
package app.segmentedcontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The heights of the app's buttons.
 */
enum class ButtonSize(val minHeight: Int) {
    /**
     * These are minimum heights in dp, so a button can still grow taller when its content needs
     * it.
     */
    Small(32),
    Medium(40),
    Large(48),
}

/**
 * The filled button of a screen's main action. While loading it shows a spinner instead of its
 * content and takes no clicks.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier? = null,
    onClick: () -> Unit,
    size: ButtonSize = ButtonSize.Large,
    icon: Painter? = null,
    loading: Boolean = false,
    arrangement: Arrangement.Horizontal? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // A null modifier falls back to an empty Modifier. fillMaxWidth and the height floor are then
    // appended after the caller's modifiers.
    Button(
        onClick = onClick,
        modifier = (modifier ?: Modifier).fillMaxWidth().heightIn(min = size.minHeight.dp),
        enabled = !loading,
        interactionSource = interactionSource,
    ) {
        ButtonContent(icon, loading, arrangement, content)
    }
}

/**
 * The outlined button of a screen's other actions.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    size: ButtonSize = ButtonSize.Large,
    icon: Painter? = null,
    loading: Boolean = false,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = size.minHeight.dp),
        enabled = !loading,
    ) {
        ButtonContent(icon, loading, null, content)
    }
}

@Composable
private fun RowScope.ButtonContent(
    icon: Painter?,
    loading: Boolean,
    arrangement: Arrangement.Horizontal?,
    content: @Composable RowScope.() -> Unit,
) {
    if (loading) {
        // The spinner takes the button's current content colour. Because the button is disabled
        // while loading, that is the disabled content colour.
        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
        return
    }
    // With no arrangement, the icon and content are centred 8 dp apart. SecondaryButton always
    // passes null, so it always gets this layout.
    Row(
        horizontalArrangement = arrangement ?: Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(painter = icon, contentDescription = null)
        content()
    }
}
