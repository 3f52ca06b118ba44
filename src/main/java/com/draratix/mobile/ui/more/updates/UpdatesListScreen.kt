/*
 * Shows the updates page inside InfoScaffold, with a title and one body text, both from string
 * resources.
 */
package com.draratix.mobile.ui.more.updates

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The utility's updates to its customers; none are published outside a storm.
 */
@Composable
fun UpdatesListScreen(
    onBack: () -> Unit,
    modifier: Modifier?,
) {
    InfoScaffold(title = stringResource(R.string.updates_title), onNavigateUp = onBack) {
        // Nothing is loaded here and the only input besides onBack is an unused modifier, so this
        // same no-updates string shows every time.
        Text(text = stringResource(R.string.updates_none), style = MaterialTheme.typography.bodyLarge)
    }
}
