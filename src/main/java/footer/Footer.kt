/*
 * Draws the registration start screen inside InfoScaffold: a title, one body text and a full-width
 * start button, all taken from string resources.
 */
package footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The start of registration: what registering needs, then on to validating the account. Closing
 * leaves registration.
 */
@Composable
fun Footer(
    onShowAccounts: () -> Unit,
    onShowOutages: () -> Unit,
) {
    // Navigating up runs onShowAccounts; the screen keeps no state of its own.
    InfoScaffold(title = stringResource(R.string.registration_landing_title), onNavigateUp = onShowAccounts) {
        Text(text = stringResource(R.string.registration_landing_text), style = MaterialTheme.typography.bodyLarge)
        // Pressing the start button runs onShowOutages.
        Button(onClick = onShowOutages, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.registration_landing_start))
        }
    }
}
