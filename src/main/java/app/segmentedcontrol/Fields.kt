/*
 * PillButton maps each FieldEmphasis to Material button colours and an optional border, and takes
 * its minimum height and horizontal padding from FieldSize. RoundedCornerShape(50) uses half the
 * smaller side as the corner radius, which rounds both ends fully.
 */
package app.segmentedcontrol

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The sizes of the app's pill buttons and chips.
 */
enum class FieldSize(val minHeight: Int, val horizontalPadding: Int) {
    /**
     * Values are minHeight then horizontalPadding, both in dp: Small is at least 32 dp tall with
     * 12 dp of padding on each side.
     */
    Small(32, 12),
    Large(48, 24),
}

/**
 * How strongly a pill button or chip stands out: filled, outlined, or text only.
 */
enum class FieldEmphasis {
    Primary,
    Secondary,
    Tertiary,
}

/**
 * The app's pill-shaped button, filled for Primary, outlined for Secondary and plain for Tertiary.
 */
@Composable
fun PillButton(
    modifier: Modifier,
    onClick: () -> Unit,
    kind: FieldEmphasis,
    size: FieldSize,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = size.minHeight.dp),
        enabled = enabled,
        shape = RoundedCornerShape(50),
        colors = when (kind) {
            // Primary keeps Material's default filled container and content colours.
            FieldEmphasis.Primary -> ButtonDefaults.buttonColors()
            // Secondary and Tertiary share a transparent fill with primary-coloured content. Only
            // the 1 dp border added for Secondary tells them apart.
            FieldEmphasis.Secondary, FieldEmphasis.Tertiary -> ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = colors.primary)
        },
        border = if (kind == FieldEmphasis.Secondary) BorderStroke(1.dp, colors.primary) else null,
        contentPadding = PaddingValues(horizontal = size.horizontalPadding.dp),
        interactionSource = interactionSource,
        content = content,
    )
}
