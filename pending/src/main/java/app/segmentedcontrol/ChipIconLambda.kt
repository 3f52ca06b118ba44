package app.segmentedcontrol

import S.s3_2
import S.t3_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.common.spacing

class ChipIconLambda(
    private val enabled: Boolean,
    private val colors: s3_2,
    private val selected: Boolean
) {
    @Composable
    operator fun invoke() {
        // The null contentDescription keeps the icon out of accessibility output. Padding sits
        // inside the fixed size, so the glyph shrinks rather than the box growing.
        Icon(
            painter = painterResource(
                id = if (enabled) {
                    R.drawable.ic_close
                } else R.drawable.ic_add
            ),

            contentDescription = null,
            modifier = Modifier
                .size(t3_2.a)
                .padding(spacing().iconPadding),
            tint = if (enabled.not()) {
                // The disabled tint applies whether or not the chip is selected. Enabled chips use
                // l when unselected and b when selected.
                colors.p
            } else if (selected.not()) {
                colors.l
            } else {
                colors.b
            }
        )
    }
}
