package backbutton

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.InfoScaffold
import com.draratix.mobile.R

/** Budget billing's error page: the request did not go through; back returns to the last page. */
@Composable
fun BackButton(onBack: () -> Unit) {
    InfoScaffold(title = stringResource(R.string.budget_billing_title), onNavigateUp = onBack) {
        Text(stringResource(R.string.budget_billing_error))
        Button(onClick = onBack) { Text(stringResource(R.string.budget_billing_back)) }
    }
}
