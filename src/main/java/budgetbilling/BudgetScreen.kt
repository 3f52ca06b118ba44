package budgetbilling

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R

/** Budget billing's first page for an eligible account: what it is; next goes on to the plan. */
@Composable
fun BudgetScreen(finishAction: () -> Unit, onBackClick: () -> Unit) {
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = finishAction) {
        Text(stringResource(R.string.budget_billing_intro))
        Button(onClick = onBackClick) { Text(stringResource(R.string.budget_billing_get_started)) }
    }
}
