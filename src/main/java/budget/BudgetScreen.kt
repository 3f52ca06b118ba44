/*
 * Shows an enrolled account's amounts and links, and runs leaving the plan as a round trip. A
 * button starts UnenrollBudgetBillActivity through an activity-result launcher. Only an OK result
 * carrying a reason reaches budgetState.unenroll, which receives onClose and onChangeClick as its
 * two outcomes. While budgetState is busy, a spinner replaces the leave button.
 */
package budget

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import budgetbilling.amount
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.budget.BudgetState
import com.draratix.mobile.ui.billing.budgetbill.UnenrollBudgetBillActivity
import v4.BudgetBillingInfo

/**
 * An enrolled account's plan: contact us, the FAQ and the notification preferences; leaving the
 * plan asks for a reason (UnenrollBudgetBillActivity), then closes the flow, or shows the error page.
 */
@Composable
fun BudgetScreen(
    budgetState: BudgetState,
    billingInfo: BudgetBillingInfo?,
    onClose: () -> Unit,
    onContactUsClick: () -> Unit,
    onFAQClick: () -> Unit,
    onPauseMoveClick: () -> Unit,
    onEnrollClick: () -> Unit,
    onChangeClick: () -> Unit,
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions, so a result that arrives later still
    // reaches this callback.
    val unenroll = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val reason = result.data?.getCharSequenceExtra("UNENROLL_REASON")
        // Cancelling, or returning OK without an UNENROLL_REASON extra, ends the flow here with no
        // request.
        if (result.resultCode == Activity.RESULT_OK && reason != null) {
            budgetState.unenroll(reason.toString(), onClose, onChangeClick)
        }
    }
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = onClose) {
        Text(stringResource(R.string.budget_billing_enrolled))
        // A missing amount shows as "-". A present one is formatted in US style, so 125.5 gives
        // "$125.50".
        Text(stringResource(R.string.budget_billing_amount, amount(billingInfo?.budgetBillAmount)))
        Text(stringResource(R.string.budget_billing_deferred, amount(billingInfo?.deferredBalance)))
        OutlinedButton(onClick = onContactUsClick) { Text(stringResource(R.string.budget_billing_contact_us)) }
        OutlinedButton(onClick = onFAQClick) { Text(stringResource(R.string.budget_billing_faq_title)) }
        OutlinedButton(onClick = onPauseMoveClick) { Text(stringResource(R.string.notification_preferences_title)) }
        // Hiding the leave button while busy keeps a second unenroll from starting while one is
        // running.
        if (budgetState.busy) {
            CircularProgressIndicator()
        } else {
            // The Intent is built from the composition's context at click time.
            Button(onClick = { unenroll.launch(Intent(context, UnenrollBudgetBillActivity::class.java)) }) {
                Text(stringResource(R.string.budget_billing_leave))
            }
        }
    }
}
