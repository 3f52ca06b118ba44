/*
 * Wraps an icon as an invokable object. It shows the close drawable when enabled and the add
 * drawable when disabled, fits it to the switch icon size, and takes its tint from the given
 * SwitchColors according to the enabled and selected flags.
 */
package app.segmentedcontrol

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.ui.theme.AppTheme
import com.draratix.mobile.R

class ChipIconLambda(
    private val enabled: Boolean,
    private val colors: SwitchColors,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // Padding is applied after size, so the drawn icon shrinks inside the fixed IconSize box.
        // A null contentDescription marks the icon as decorative, so any spoken label must come
        // from the enclosing element.
        Icon(
            painter = painterResource(
                id = if (enabled) {
                    // Only enabled picks the drawable; selected does not. An enabled but
                    // unselected chip still shows the close icon.
                    R.drawable.ic_close
                } else R.drawable.ic_add
            ),

            contentDescription = null,
            modifier = Modifier
                .size(SwitchDefaults.IconSize)
                .padding(AppTheme.spacing.extraExtraSmall),
            tint = if (enabled.not()) {
                // The disabled tint applies whether or not the chip is selected. Enabled chips use
                // disabledCheckedIconColor when unselected and checkedTrackColor when selected.
                colors.disabledUncheckedIconColor
            } else if (selected.not()) {
                colors.disabledCheckedIconColor
            } else {
                colors.checkedTrackColor
            }
        )
    }
}
