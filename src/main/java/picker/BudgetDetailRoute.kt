/*
 * Lists the accounts of the status model as full-width buttons, one per account, in list order. A
 * tap records the choice on the model first and only then navigates on, so the choice is already
 * on the model when the next screen opens. An empty list shows just the title bar.
 */
package picker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.InfoScaffold
import com.draratix.mobile.R
import status.StatusViewModel

/**
 * The guest outage flow's account picker, when the lookup found several accounts: a tap on one
 * goes on with it (routeToStreetLight).
 */
@Composable
fun BudgetDetailRoute(
    navigateBack: () -> Unit,
    routeToStreetLight: () -> Unit,
    viewModel: StatusViewModel? = null,
) {
    val model = viewModel ?: hiltViewModel<StatusViewModel>()
    val accounts by model.accounts.collectAsStateWithLifecycle()
    InfoScaffold(title = stringResource(R.string.guest_outage_picker_title), onNavigateUp = navigateBack) {
        // Because the accounts flow is collected as state, each new list rebuilds the buttons.
        for (item in accounts) {
            OutlinedButton(
                onClick = {
                    model.select(item)
                    routeToStreetLight()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The address goes on the first line and the account number on the second.
                Text(text = item.address + "\n" + item.accountNumber)
            }
        }
    }
}
