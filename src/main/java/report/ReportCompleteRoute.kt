/*
 * Builds the guest outage report form over a view model. When no model is passed in, one is
 * created through its assisted factory, so a successful report calls toast with a fixed
 * confirmation. The phone field and the kind choice write straight into the model's flows, and
 * submit reads them from there. Error and submitting flow back to the screen the same way.
 */
package report

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.ReportCompleteListener
import app.ui.InfoScaffold
import com.draratix.mobile.R
import message.ReportMessage

/**
 * The guest's outage report: the phone to reach the customer and what is out. Once the server
 * took the report, toast gets the confirmation to show.
 */
@Composable
fun ReportCompleteRoute(
    navController: () -> Unit,
    toast: (ReportMessage) -> Unit,
    viewModel: ReportViewModel? = null,
) {
    // The creation callback gives the factory a listener that wraps toast; it is used only when
    // Hilt builds the model, not when one is passed in.
    val model = viewModel ?: hiltViewModel<ReportViewModel, ReportViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(ReportCompleteListener { toast(ReportMessage(R.string.guest_outage_report_done)) })
        },
    )
    val phone by model.phone.collectAsStateWithLifecycle()
    val kind by model.kind.collectAsStateWithLifecycle()
    val error by model.error.collectAsStateWithLifecycle()
    val submitting by model.submitting.collectAsStateWithLifecycle()
    // These labels pair with KINDS by index, so both lists must keep the same order and length.
    // For example, index 1 is PartialOut with outage_kind_partial.
    val labels = listOf(R.string.outage_kind_all_out, R.string.outage_kind_partial, R.string.outage_kind_flickering)
    InfoScaffold(title = stringResource(R.string.report_an_outage_title), onNavigateUp = navController) {
        OutlinedTextField(
            value = phone,
            onValueChange = { model.phone.value = it },
            label = { Text(text = stringResource(R.string.guest_outage_phone)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        ReportViewModel.KINDS.forEachIndexed { index, value ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().selectable(selected = kind == value, onClick = { model.kind.value = value }),
            ) {
                // onClick is null because the whole row is selectable, so a tap anywhere in the
                // row sets the kind.
                RadioButton(selected = kind == value, onClick = null)
                Text(text = stringResource(labels[index]))
            }
        }
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
        // Non-digits are dropped before counting. "(555) 123-4567" keeps 10 digits and enables the
        // button, while 11 digits, or a submit already running, keeps it disabled.
        Button(
            onClick = model::submit,
            enabled = !submitting && phone.filter(Char::isDigit).length == 10,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.report_an_outage_cta))
        }
    }
}
