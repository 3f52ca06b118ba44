package budgetbilling

import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.budget.BudgetState
import v4.BudgetBillingInfo

/** The plan the account would get; enrolling goes to the confirmation, a refusal to the error page. */
@Composable
fun BudgetBillingScreen(
    onClose: () -> Unit,
    onMoveToConfirmationClick: () -> Unit,
    onChangeClick: () -> Unit,
    budgetState: BudgetState,
    billingInfo: BudgetBillingInfo?,
) {
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = onClose) {
        Text(stringResource(R.string.budget_billing_amount, amount(billingInfo?.budgetBillAmount)))
        Text(stringResource(R.string.budget_billing_average, amount(billingInfo?.averageBillAmount)))
        if (budgetState.busy) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { budgetState.enroll(onMoveToConfirmationClick, onChangeClick) }) {
                Text(stringResource(R.string.budget_billing_enroll))
            }
        }
    }
}

/** An amount in dollars, or a dash when the server sent none. */
fun amount(value: Double?): String = value?.let { String.format(java.util.Locale.US, "$%.2f", it) } ?: "-"
