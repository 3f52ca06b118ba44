package app.footer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import app.ui.theme.AppTheme

/**
 * An icon with a title beside it and, below the title, an optional description; laid out by
 * [FooterMeasurePolicy].
 */
@Composable
fun InfoRow(
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    description: (@Composable () -> Unit)? = null,
) {
    val spacing = AppTheme.spacing
    Layout(
        content = {
            icon()
            title()
            description?.invoke()
        },
        measurePolicy = remember(spacing) { FooterMeasurePolicy(spacing) },
    )
}
