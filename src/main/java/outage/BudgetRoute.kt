/*
 * Draws the guest outage lookup form and passes the typed phone and account number, with both
 * next-step callbacks, to the status view model's lookup. The field texts survive rotation and
 * process recreation, and the error and loading flags come from the model's flows. The continue
 * button is enabled once either field has non-blank text and no lookup is running.
 */
package outage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.InfoScaffold
import com.draratix.mobile.R
import status.StatusViewModel

/**
 * The guest outage flow's first step: the customer names the account by the phone number on it
 * or by its account number. One account found goes on (nextStreet), several go to the picker
 * (nextBilling).
 */
@Composable
fun BudgetRoute(
    navigateBack: () -> Unit,
    nextStreet: () -> Unit,
    nextBilling: () -> Unit,
    viewModel: StatusViewModel? = null,
) {
    // A model passed in by the caller takes priority, so a caller can supply its own. Otherwise
    // Hilt provides the one scoped to the current ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel<StatusViewModel>()
    var phone by rememberSaveable { mutableStateOf("") }
    var accountNumber by rememberSaveable { mutableStateOf("") }
    val error by model.error.collectAsStateWithLifecycle()
    val loading by model.loading.collectAsStateWithLifecycle()
    InfoScaffold(title = stringResource(R.string.guest_outage_validate_title), onNavigateUp = navigateBack) {
        Text(text = stringResource(R.string.guest_outage_validate_text))
        OutlinedTextField(
            value = phone,
            onValueChange = { phone = it },
            label = { Text(text = stringResource(R.string.guest_outage_phone)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = accountNumber,
            onValueChange = { accountNumber = it },
            label = { Text(text = stringResource(R.string.guest_outage_account_number)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // A null error shows nothing; any other text is shown in the theme's error color.
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        // Both fields go to the lookup exactly as typed, blank ones included. For example, phone
        // "" and account "123" enable the button and both values are sent.
        Button(
            onClick = { model.lookup(phone, accountNumber, nextStreet, nextBilling) },
            enabled = !loading && (phone.isNotBlank() || accountNumber.isNotBlank()),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.guest_outage_continue))
        }
    }
}
