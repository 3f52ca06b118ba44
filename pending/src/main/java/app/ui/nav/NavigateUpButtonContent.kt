package app.ui.nav

import S.F3_2
import androidx.compose.runtime.Composable
import app.components.NavigateUpButton

internal fun NavigateUpButtonContent(
    onNavigateUp: () -> Unit
): @Composable (F3_2) -> Unit = {
    val label = androidx.compose.ui.res.stringResource(
        app.core.R.string.navigate_up_description
    )
    val callback = androidx.compose.runtime.remember(onNavigateUp) {
        // Keyed on onNavigateUp, so the wrapper is rebuilt only when a different lambda is passed,
        // not on each recomposition.
        NavigateUpCallback(onNavigateUp)
    }
    NavigateUpButton(
        label,
        onClick = callback,
        state = it,
    )
}
