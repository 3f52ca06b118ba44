/*
 * Wraps a screen's content in the app theme and a Material 3 scaffold. The top bar shows the given
 * title and a back arrow that calls onNavigateUp. The caller's content goes into a vertically
 * scrolling column that sits below the bar, with 16dp padding and 12dp between children.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppTheme
import com.draratix.mobile.R

/**
 * A page of information with a title and a way back: the frame of the terms, contact, videos and
 * news screens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoScaffold(
    title: String,
    onNavigateUp: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    AppTheme {
        // The scaffold's insets are applied before the 16dp padding, so content starts below the
        // top bar. Both paddings come before verticalScroll, so they stay fixed while the content
        // scrolls inside them.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = title) },
                    navigationIcon = {
                        IconButton(onClick = onNavigateUp) {
                            // The auto-mirrored arrow flips in right-to-left layouts. The string
                            // resource gives screen readers a label for the button.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigate_back))
                        }
                    },
                )
            },
        ) { insets ->
            Column(
                modifier = Modifier.padding(insets).padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = content,
            )
        }
    }
}
