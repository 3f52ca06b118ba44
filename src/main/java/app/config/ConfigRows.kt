/*
 * Lays out a settings row as a full-width clickable Row: the content fills the width that is left
 * and the optional trailing control sits at the end. ConfigSwitch is the Switch for that trailing
 * slot.
 */
package app.config

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings row: its content, then the trailing control; the whole row takes the click.
 */
@Composable
fun RowButton(
    trailingContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // enabled only turns off the row's click; the trailing control has its own enabled state.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f)) { content() }
        trailingContent?.invoke()
    }
}

/**
 * The switch of a settings row.
 */
@Composable
fun ConfigSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
) {
    // With a null onCheckedChange the Switch takes no taps itself, so the tap goes to the row's
    // click.
    Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
}
