/*
 * Captures every argument of one TertiaryChip call and renders that chip when invoked. This lets a
 * tertiary chip be stored and passed around as a plain object.
 */
package app.segmentedcontrol

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class TertiaryChipLambda(
    private val modifier: Modifier,
    private val onClick: (() -> Unit)?,
    private val size: FieldSize,
    private val colors: FieldColors,
    private val enabled: Boolean,
    private val horizontalArrangement: Arrangement.Horizontal,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable RowScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments must stay in TertiaryChip's parameter order. Every parameter is given, so none
        // of TertiaryChip's defaults apply, including its remembered interaction source.
        TertiaryChip(
            modifier, onClick, size, colors, enabled, horizontalArrangement, interactionSource, content
        )
    }
}
