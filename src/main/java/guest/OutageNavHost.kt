/*
 * Builds the guest menu as a column of full-width outlined buttons inside InfoScaffold, each wired
 * to one parameter callback, with callbacks as the up action. When a view model is passed, its
 * info flow is collected with the lifecycle, and its message, if any, is drawn as text above the
 * buttons.
 */
package guest

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.AppViewModel
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The guest menu: what a visitor can do without signing in. Its actions come by position, in the
 * order of the buttons; a notice from the server shows above them when there is one.
 */
@Composable
fun OutageNavHost(
    callbacks: () -> Unit,
    onSignIn: () -> Unit,
    onReportOutage: () -> Unit,
    onViewOutage: () -> Unit,
    onOutageMap: () -> Unit,
    onStreetlightMap: () -> Unit,
    onStartService: () -> Unit,
    onMoveService: () -> Unit,
    onNews: () -> Unit,
    onContactUs: () -> Unit,
    onBillingVideos: () -> Unit,
    onTerms: () -> Unit,
    viewModel: AppViewModel? = null,
) {
    InfoScaffold(title = stringResource(R.string.guest_menu_title), onNavigateUp = callbacks) {
        // Without a view model no notice is read or shown; a null info or a null message also
        // draws nothing.
        if (viewModel != null) {
            // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED,
            // and each new info value recomposes this block.
            val info by viewModel.info.collectAsStateWithLifecycle()
            info?.message?.let { Text(text = it) }
        }
        // The buttons appear in the order of these calls, so moving a line reorders the menu.
        MenuButton(R.string.guest_menu_sign_in, onSignIn)
        MenuButton(R.string.guest_menu_report_outage, onReportOutage)
        MenuButton(R.string.guest_menu_view_outage, onViewOutage)
        MenuButton(R.string.guest_menu_outage_map, onOutageMap)
        MenuButton(R.string.guest_menu_streetlight_map, onStreetlightMap)
        MenuButton(R.string.guest_menu_start_service, onStartService)
        MenuButton(R.string.guest_menu_move_service, onMoveService)
        MenuButton(R.string.guest_menu_news, onNews)
        MenuButton(R.string.guest_menu_contact_us, onContactUs)
        MenuButton(R.string.guest_menu_billing_videos, onBillingVideos)
        MenuButton(R.string.guest_menu_terms, onTerms)
    }
}

/**
 * A shared button with one string-resource label and one click callback, filling the width.
 */
@Composable
private fun MenuButton(@StringRes label: Int, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text = stringResource(label))
    }
}
