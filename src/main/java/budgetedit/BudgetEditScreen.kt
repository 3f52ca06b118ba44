/*
 * Shown when the account cannot enrol; its only actions are closing and going on to payment.
 */
package budgetedit

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.budget.BudgetState
import v4.BudgetBillingInfo

/** The account cannot enrol now; it can pay its balance instead (onBack goes to payment). */
@Composable
fun BudgetEditScreen(
    budgetState: BudgetState,
    billingInfo: BudgetBillingInfo?,
    onClose: () -> Unit,
    onBack: () -> Unit,
) {
    // Navigating up and the payment button are separate callbacks, so closing does not lead to
    // payment.
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = onClose) {
        Text(stringResource(R.string.budget_billing_ineligible))
        Button(onClick = onBack) { Text(stringResource(R.string.budget_billing_make_payment)) }
    }
}
