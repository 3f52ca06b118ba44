/*
 * Loads budget billing FAQ content from a bundled raw JSON resource and shows it as titled
 * sections of expandable questions inside a top-bar scaffold. BudgetBillingFAQScreen parses the
 * whole file on the IO dispatcher with a Moshi instance that carries OpCoJsonAdapter. It keeps the
 * entry whose opco matches and stores it in Compose state, and FaqSections then draws that entry.
 * Only one question across all sections is open at a time, tracked by a single string key.
 */
package billing.budget.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.environment.BillerInfo
import app.segmentedcontrol.renderExpandToggleButton
import app.segmentedcontrol.NavigationTopBar
import app.segmentedcontrol.TopBarScaffold
import app.ui.theme.AppTheme
import com.draratix.mobile.R
import com.draratix.mobile.data.network.entity.BudgetBillingFAQEntity
import com.draratix.mobile.service.OpCoJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.buffer
import okio.source

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BudgetBillingFAQScreen(onBackClick: () -> Unit, opco: BillerInfo) {
    val context = LocalContext.current
    // Starts null, so the fallback composable shows until the background parse assigns a match. It
    // stays null when the JSON decodes to null, the list is empty, or no entry has this opco.
    var entity by remember { mutableStateOf<BudgetBillingFAQEntity?>(null) }

    val moshi = remember { mutableStateOf(
        Moshi.Builder()
            .add(OpCoJsonAdapter())
            .build()
    ) }

    // Keyed on opco, so passing a different biller cancels and restarts the load, while plain
    // recomposition does not read the file again.
    LaunchedEffect(opco) {
        launch(Dispatchers.IO) {
            val stream = context.resources.openRawResource(R.raw.budget_billing_faq)
            val list = moshi.value.adapter<List<BudgetBillingFAQEntity>>(
                Types.newParameterizedType(List::class.java, BudgetBillingFAQEntity::class.java)
            ).fromJson(stream.source().buffer())
            // When several entries share the same opco, firstOrNull keeps the first one in file
            // order.
            entity = list?.firstOrNull { it.opco == opco }
        }
    }
    AppTheme {
        TopBarScaffold(
            topBar = {
                NavigationTopBar(
                    title = stringResource(R.string.budget_billing_faq_title),
                    navigation = onBackClick,
                    scrollBehavior = it,
                )
            },
        ) {
            entity?.let { FaqSections(it) } ?: BudgetBillingFAQPreview()
        }
    }
}

@Composable
fun FaqSections(entity: BudgetBillingFAQEntity, modifier: Modifier = Modifier) {
    Column(modifier) {
        // An empty string means no question is open; no real key can match it because each key
        // contains a colon.
        var expandedKey by remember { mutableStateOf("") }
        entity.sections.forEachIndexed { si, section ->
            Text(
                modifier = Modifier.padding(AppTheme.spacing.medium, AppTheme.spacing.small, AppTheme.spacing.medium, AppTheme.spacing.medium),
                text = section.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge,
            )
            section.questions.forEachIndexed { qi, q ->
                val key = "$si:$qi"
                // Tapping the open question resets the key to empty and closes it, while tapping
                // another question replaces the key and closes the previous one.
                renderExpandToggleButton(
                    content = {
                        Text(
                            q.title,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    },
                    expandedContent = {
                        Text(
                            q.answer,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    },
                    expanded = key == expandedKey,
                    onToggle = { expandedKey = if (key == expandedKey) "" else key },
                )
            }
        }
    }
}

// Shown when no FAQ entry is available for the opco.
@Composable
fun BudgetBillingFAQPreview() {
}
