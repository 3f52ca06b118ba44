/*
 * Ends the enrolment flow by showing the confirmation number held in budgetState and the monthly
 * amount from billingInfo. Both Done and navigating up call onClose.
 */
package budgetsummary

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import budgetbilling.amount
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.budget.BudgetState
import v4.BudgetBillingInfo

/** The enrolment went through: its confirmation number and the monthly amount. */
@Composable
fun BudgetSummary(budgetState: BudgetState, billingInfo: BudgetBillingInfo?, onClose: () -> Unit) {
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = onClose) {
        Text(stringResource(R.string.budget_billing_confirmed))
        // Without a confirmation number, the text shows "-" in its place.
        Text(stringResource(R.string.budget_billing_confirmation_number, budgetState.confirmationNumber ?: "-"))
        // The same amount formatting as the other budget screens: null gives "-", and 80.0 gives
        // "$80.00".
        Text(stringResource(R.string.budget_billing_amount, amount(billingInfo?.budgetBillAmount)))
        Button(onClick = onClose) { Text(stringResource(R.string.generic_done)) }
    }
}
