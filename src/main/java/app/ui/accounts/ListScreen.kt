/*
 * Renders the account selection step: a top bar with close and OK actions, a four-segment step
 * indicator, headings, and a scrolling list of every account drawn with ItemRow. ListScreen keeps
 * no state of its own apart from a remembered list of accounts sharing the selected account's
 * provider, which drives row highlighting and a bottom spacer. ViewModelHost connects the screen
 * to AccountPresenter, collecting its state and passing each NavigationEvent back together with
 * the navigation callbacks. Events flow only upward through onEvent, and the screen changes only
 * when a new view state arrives.
 */
package app.ui.accounts

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.AnimatedButton
import components.TopBarIcon
import components.TopBarIconButton
import account.AccountPresenter
import app.segmentedcontrol.TopBarScaffold
import app.ui.accounts.NavigateUpCallback
import app.navigation.AccountPopToLandingLambda
import app.ui.theme.AppTheme
import app.ui.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListScreen(viewState: AccountSelectorViewState, onEvent: (NavigationEvent) -> Unit) {
    val background = MaterialTheme.colorScheme.surface
    val textColor = MaterialTheme.colorScheme.onBackground
    // The close icon sends NavigateUp, and scrollBehavior receives the argument that
    // TopBarScaffold passes into this lambda.
    TopBarScaffold(
        navigationIcon = {
            TopBarIconButton(
                text = stringResource(2132019226),
                onClick = { onEvent(NavigationEvent.NavigateUp) },
                icon = TopBarIcon.CLOSE,
                scrollBehavior = it,
            )
        },
        actions = {
            AnimatedButton(
                enabled = viewState.selectedAccount != null,
                onClick = { onEvent(NavigationEvent.Continue) },
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        centerTitle = false,
        background = background,
        textColor = textColor,
        content = {
            Column(
                modifier = Modifier.padding(
                    start = AppTheme.spacing.medium,
                    top = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium,
                ),
            ) {
                // Step indicator: the first segment is highlighted.
                Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
                    // The four segments have equal weight and share the row width; those without a
                    // color argument fall back to Divider's outlineVariant default.
                    Divider(color = MaterialTheme.colorScheme.primary)
                    Divider()
                    Divider()
                    Divider()
                }
                Row(
                    modifier = Modifier.padding(top = AppTheme.spacing.small),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
                ) {
                    Text(
                        text = stringResource(2132019320),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = Typography.titleLarge,
                    )
                    Text(
                        text = stringResource(2132019321),
                        color = MaterialTheme.colorScheme.onBackground,
                        style = Typography.titleMedium,
                    )
                }
                Text(
                    text = stringResource(2132019473),
                    modifier = Modifier.padding(top = AppTheme.spacing.extraLarge, bottom = AppTheme.spacing.medium),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = Typography.bodyLarge,
                )
                // Accounts that share the selected account's provider.
                val itemsState = remember(viewState.selectedAccount) {
                    // Keyed on selectedAccount, so the filter reruns only when the selection
                    // changes, and a change to viewState.accounts alone keeps the old list. With
                    // no selection, each provider is compared against null.
                    mutableStateOf(
                        viewState.accounts.filter { it.provider == viewState.selectedAccount?.provider },
                    )
                }
                // weight(1f) gives the list the Column's leftover height, so the spacer below it
                // stays in view.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    item {
                        // Acts as a top border for the first row, since each ItemRow draws its
                        // divider only below itself.
                        HorizontalDivider()
                    }
                    // Lists all accounts, not only itemsState; the filtered list is passed down
                    // just to decide highlighting.
                    items(viewState.accounts) { item ->
                        ProvideTextStyle(
                            value = MaterialTheme.typography.titleSmall.copy(
                                color = MaterialTheme.colorScheme.onSurface,
                            ),
                        ) {
                            ItemRow(
                                item = item,
                                viewState = viewState,
                                itemsState = itemsState,
                                onSelect = onEvent,
                            )
                        }
                    }
                }
                // Adds 16 dp under the list, animated in and out, whenever more than one account
                // shares the selected provider.
                AnimatedVisibility(visible = itemsState.value.size > 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        },
    )
}

@Composable
fun ViewModelHost(
  onNavigateUp: NavigateUpCallback,
  onBack: AccountPopToLandingLambda,
  viewModel: AccountPresenter = hiltViewModel(),
) {
  // Lifecycle-aware collection stops reading the presenter's state while the lifecycle is below
  // STARTED, and each new value recomposes ListScreen.
  val state = viewModel.state.collectAsStateWithLifecycle()
  AppTheme {
    ListScreen(
      viewState = state.value,
      onEvent = { event -> viewModel.onEvent(event, onNavigateUp, onBack) },
    )
  }
}

@Composable
fun RowScope.Divider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.outlineVariant,
    thickness: Dp = 4.dp,
) {
    // weight(1f) needs the RowScope receiver, which is why this is an extension; each segment gets
    // an equal share of the row.
    Canvas(modifier = modifier.weight(1f).height(thickness)) {
        // A corner radius of half the thickness rounds the ends fully. The 4 dp default gives a 2
        // dp radius, converted to pixels for the current density.
        drawRoundRect(color = color, cornerRadius = CornerRadius(thickness.toPx() / 2))
    }
}
