/*
 * Shows an outage-status screen built from three flows of a status model, and asks the model to
 * reload the status whenever the picked account changes. The model's account, status and error
 * flows are collected with lifecycle awareness, so each change recomposes the screen. The two
 * buttons only call the lambdas passed in.
 */
package outagemap

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.InfoScaffold
import com.draratix.mobile.R
import status.StatusViewModel

/**
 * The guest's outage status of the account picked: whether its meter reports an outage, with the
 * ways on to report one (openReport) or to see the outage map (openOutageList).
 */
@Composable
fun OutageMapRoute(
    navController: () -> Unit,
    openReport: () -> Unit,
    openOutageList: () -> Unit,
    viewModel: StatusViewModel? = null,
) {
    // A model passed in is used as it is; Hilt supplies one only when the argument is null.
    val model = viewModel ?: hiltViewModel<StatusViewModel>()
    val account by model.account.collectAsStateWithLifecycle()
    val status by model.status.collectAsStateWithLifecycle()
    val error by model.error.collectAsStateWithLifecycle()
    // Keyed on account, this runs on first composition and again each time account becomes a
    // different value, cancelling the run before it; it also runs while account is still null.
    LaunchedEffect(account) { model.loadStatus() }
    InfoScaffold(title = stringResource(R.string.guest_outage_status_title), onNavigateUp = navController) {
        // The address line is left out while no account is set, and a null address shows as empty
        // text.
        account?.let { Text(text = it.address.orEmpty()) }
        status?.let {
            Text(
                text = stringResource(if (it.isOutage) R.string.guest_outage_status_reported else R.string.guest_outage_status_none),
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // The error appears in the theme's error color alongside any status text, so both can show
        // at once.
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        // Both buttons stay enabled whatever the status or error.
        Button(onClick = openReport, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.guest_menu_report_outage))
        }
        OutlinedButton(onClick = openOutageList, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.guest_menu_outage_map))
        }
    }
}
