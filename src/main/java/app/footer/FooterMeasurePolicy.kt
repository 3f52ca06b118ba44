/*
 * Places the first child at the top-left and stacks the second and an optional third to its right
 * after a small gap. Their width is whatever the first leaves, and their vertical offsets come
 * from comparing the first two heights.
 */
package app.footer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import app.ui.theme.Spacing

class FooterMeasurePolicy(
    val spacing: Spacing
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // At least two children are required, since indexing throws otherwise.
        val first = measurables[0].measure(constraints)

        // Title and description start after the icon plus the gap
        val contentStart = spacing.small.roundToPx() + first.width
        val childConstraints = constraints.copy(
            maxWidth = maxOf(constraints.maxWidth - contentStart, constraints.minWidth)
        )

        val second = measurables[1].measure(childConstraints)
        val third = measurables.getOrNull(2)?.measure(childConstraints)

        val firstHeight = first.height
        val secondHeight = second.height

        // Center the title on the icon when the icon is taller, otherwise shift it up
        val offset1 = if (firstHeight >= secondHeight) {
            // For example, heights 40 and 20 give 20 - 10 = 10.
            firstHeight / 2 - secondHeight / 2
        } else {
            spacing.extraSmall.roundToPx() * -1
        }

        // With extraSmall at 4 px, that offset of 10 gives 10 + 20 + 4 = 34.
        val offset2 = offset1 + secondHeight + spacing.extraSmall.roundToPx()

        // The height is floored at 1 px, so the layout never reports zero height.
        val totalHeight = maxOf(
            first.height,
            offset2 + (third?.height ?: 0)
        ).takeIf { it >= 1 } ?: 1

        return layout(constraints.maxWidth, totalHeight) {
            first.place(0, 0)
            second.place(contentStart, offset1)
            third?.place(contentStart, offset2)
        }
    }
}
