package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.segmentedcontrol.PrimaryButton
import app.ui.theme.AppTheme

/**
 * The bar at the bottom of a screen that holds its main action: a raised strip with the primary
 * button across its width.
 */
@Composable
fun PrimaryStickyFooter(
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 8.dp,
    ) {
        PrimaryButton(
            modifier = Modifier.padding(AppTheme.spacing.medium),
            onClick = onClick,
            content = content,
        )
    }
}
