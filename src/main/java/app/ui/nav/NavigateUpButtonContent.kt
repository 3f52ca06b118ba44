/*
 * Builds the top bar's navigation-icon slot, a composable lambda that takes the bar's scroll
 * behavior and renders NavigateUpButton with a localized label.
 */
package app.ui.nav

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import app.components.NavigateUpButton

@OptIn(ExperimentalMaterial3Api::class)
internal fun NavigateUpButtonContent(
    onNavigateUp: () -> Unit
): @Composable (TopAppBarScrollBehavior) -> Unit = {
    val label = androidx.compose.ui.res.stringResource(
        com.draratix.mobile.R.string.navigate_up_description
    )
    val callback = androidx.compose.runtime.remember(onNavigateUp) {
        // Keyed on onNavigateUp, so the same wrapper and a stable onClick survive recomposition
        // until the callback changes.
        NavigateUpCallback(onNavigateUp)
    }
    NavigateUpButton(
        label,
        onClick = callback,
        state = it,
    )
}
