/*
 * Shows the app's terms as one block of body text from string resources, inside the shared
 * InfoScaffold titled with the terms title.
 */
package com.draratix.mobile.ui.more.terms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The terms of use of the app and its website.
 */
@Composable
fun TermsScreen(
    onClose: () -> Unit,
    modifier: Modifier?,
) {
    // Leaving is up to the caller: onClose is passed as the scaffold's onNavigateUp.
    InfoScaffold(title = stringResource(R.string.terms_title), onNavigateUp = onClose) {
        Text(text = stringResource(R.string.terms_text), style = MaterialTheme.typography.bodyLarge)
    }
}
