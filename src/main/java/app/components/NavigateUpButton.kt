/*
 * Draws a filled back-arrow IconButton that calls onClick when tapped, with label as the icon's
 * content description. Its signature fits AppScaffold's navigationIcon slot, which can pass its
 * scroll behavior in as state.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * The top bar's back arrow; [label] is what screen readers say for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavigateUpButton(
    label: String,
    onClick: () -> Unit,
    state: TopAppBarScrollBehavior,
) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = label)
    }
}
