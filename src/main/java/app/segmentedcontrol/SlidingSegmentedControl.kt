package app.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.lerp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import app.ui.theme.PaletteColors
import app.ui.theme.Typography
import kotlin.math.abs

/**
 * The composable function that determines the general outline of the [SlidingSegmentedControl] as well as being
 * the object that contains all the necessary segments with its respective data.
 */
@Composable
fun SlidingSegmentedControl(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit,
    duration: Int = 200,
    selectedTextStyle: TextStyle = Typography.titleSmall,
    unselectedTextStyle: TextStyle = Typography.titleMedium,
    content: ClickRegistry.() -> Unit
) {
    // Initializing the collection for all segments
    val clickCollector = ClickCollector().apply { content() }
    val clicks = clickCollector.clicks

    // At least one segment is required. With none the range would be 0..-1 and coerceIn would
    // throw. For example, 5 with three segments becomes 2, and -1 becomes 0.
    val safePropsIndex = selectedIndex.coerceIn(0, clicks.size - 1)

    // We initialize and store the state that's going to be used across recompositions.
    val backgroundState = rememberSaveable(stateSaver = SegmentedControlState.SAVER) {
        // The initializer only runs on first composition or restore, so later changes to duration
        // are not picked up. Later index changes reach the state through the effect below.
        mutableStateOf(
            SegmentedControlState(safePropsIndex, duration)
        )
    }

    // Keyed on the clamped index, so a new selection cancels the running animation. The new
    // animation starts from the current offset, not from the old index.
    LaunchedEffect(safePropsIndex) {
        val state = backgroundState.value
        // The offset is a fractional segment index, so mid-slide values such as 1.4 drive both the
        // highlight position and the text style blend.
        state.offsetAnimatable.animateTo(
            safePropsIndex.toFloat(),
            state.offsetSpec
        )
    }

    // This [Layout] contains all the segments placed inside its bounds, as well as the highlight (layout id -1).
    Layout(
        modifier = modifier
            .clip(CircleShape)
            .border(1.dp, PaletteColors.tone60, CircleShape)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        content = {
            clicks.forEachIndexed { index, item ->
                // The style moves from the selected to the unselected one as the highlight slides away.
                val textStyle = lerp(
                    selectedTextStyle,
                    unselectedTextStyle,
                    abs(backgroundState.value.offsetAnimatable.value - index).coerceAtMost(1f)
                )
                // The layout id must match the segment's index. Ids other than -1 are measured in
                // this same order.
                Box(
                    modifier = Modifier
                        .layoutId(index)
                        .padding(
                            vertical = AppTheme.spacing.small,
                            horizontal = AppTheme.spacing.medium
                        )
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) { onSelect(index) },
                    contentAlignment = Alignment.Center
                ) {
                    ProvideTextStyle(
                        textStyle.copy(color = MaterialTheme.colorScheme.secondary, textAlign = TextAlign.Center)
                    ) {
                        item.item(DefaultInstance)
                    }
                }
            }

            Box(
                modifier = Modifier
                    .layoutId(-1)
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = CircleShape
                    )
                    .border(1.dp, PaletteColors.tone60, CircleShape)
            )
        }
    ) { measurables, constraints ->
        // This is the final width of each segment
        val itemWidth = constraints.maxWidth / maxOf(clicks.count(), 1)

        // The tallest segment decides the height of every segment and of the control.
        val currentHeight = measurables.maxOf { it.maxIntrinsicHeight(itemWidth) }

        // The highlight gets the same fixed size as a segment, so it covers exactly one slot.
        val itemConstraints = Constraints.fixed(itemWidth, currentHeight)

        // first throws if no child has id -1, so the highlight must always be emitted.
        val highlight = measurables.first { it.layoutId == -1 }.measure(itemConstraints)
        val placeables = measurables
            .filter { it.layoutId != -1 }
            .map { it.measure(itemConstraints) }

        // This allows us to place the highlight and the segments in the correct spot.
        layout(width = constraints.maxWidth, height = currentHeight) {
            // For example, offset 1.5 with itemWidth 100 gives x = 150, halfway across the second
            // and third slots. zIndex 0 keeps it under the segments.
            highlight.place(
                x = (backgroundState.value.offsetAnimatable.value * itemWidth).toInt(),
                y = 0,
                zIndex = 0f
            )
            // Integer division leaves the remainder unused. A width of 301 with three segments
            // gives 100 each and 1px spare on the right.
            placeables.forEachIndexed { index, placeable ->
                placeable.place(x = index * itemWidth, y = 0, zIndex = 1f)
            }
        }
    }
}
