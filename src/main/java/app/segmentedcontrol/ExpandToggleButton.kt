/*
 * Renders a collapsible section made of three parts: a clickable header with caller content and a
 * rotating caret, an animated panel for the expanded content, and a bottom divider. The caller
 * owns the expanded state and must flip it in onToggle, because a click only invokes the callback.
 */
package app.segmentedcontrol

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.draw.rotate
import app.ui.theme.AppTheme
import com.draratix.mobile.R

@Composable
fun renderExpandToggleButton(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
    expandedContent: @Composable BoxScope.() -> Unit,
    expanded: Boolean,
    onToggle: () -> Unit,
) {
    Column(modifier = modifier) {
        // The whole header row is the click target. Its padding is applied after clickable, so
        // taps on the padded edge also toggle.
        Row(
            modifier = Modifier
                .clickable(onClick = onToggle)
                .minimumInteractiveComponentSize()
                .padding(AppTheme.dimensions.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caret turns smoothly between 0 degrees when expanded and 180 degrees when
            // collapsed, so a change of expanded animates it instead of jumping.
            val rotation by animateFloatAsState(
                targetValue = if (expanded) 0f else 180f,
                label = "caret_rotate"
            )
            // Weight 1 gives the header content all width left after the caret, which pushes the
            // caret to the row's end.
            Box(Modifier.weight(1f)) { content() }
            Icon(
                painterResource(R.drawable.caret_down),
                "",
                modifier = Modifier.rotate(rotation),
                tint = MaterialTheme.colorScheme.secondary
            )
        }
        // The panel grows and fades in when expanded becomes true, and shrinks and fades out when
        // it becomes false. Once hidden, it leaves composition rather than staying transparent.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
            label = "content_expand"
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surfaceVariant)
            ) {
                Box(Modifier.padding(AppTheme.dimensions.contentPadding)) { expandedContent() }
            }
        }
        // The divider sits outside the animated panel. It stays under the header when collapsed
        // and moves below the panel when expanded.
        HorizontalDivider()
    }
}
