/*
 * Builds the full-screen maintenance view and the navigation route that feeds it. MaintenanceRoute
 * collects the view model's state and maintenanceOver flag, then hands the state to
 * MaintenanceFullContent, which lays out a top bar, a scrolling card and Retry and Dismiss
 * buttons. Every button raises a LandingEvent through onEvent. The route turns Dismiss into
 * navigation and forwards every other event to submitAction.
 */
package ui.maintenance

import app.landing.LandingEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.draratix.mobile.R
import app.segmentedcontrol.ButtonSize
import app.segmentedcontrol.PrimaryButton
import app.segmentedcontrol.SecondaryButton
import app.segmentedcontrol.TopBarScaffold
import app.ui.theme.AppTheme

/**
 * Stateless layout: it reads only viewState and reports every click through onEvent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaintenanceFullContent(
    viewState: MaintenanceFullViewState,
    onEvent: (LandingEvent) -> Unit
) {
    // Read once for the scaffold's container colour. The nested lambdas read
    // MaterialTheme.colorScheme again, which gives the same scheme here.
    val colors = MaterialTheme.colorScheme
    // The scrollBehavior given to topBar is passed on to TopAppBar. Both of its container colours
    // are the background, so the bar keeps one colour when content scrolls under it.
    TopBarScaffold(
        topBar = { scrollBehavior ->
            TopAppBar(
                title = { Text(text = stringResource(R.string.maintenance_title)) },
                actions = {
                    IconButton(onClick = { onEvent(LandingEvent.Dismiss) }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    scrolledContainerColor = MaterialTheme.colorScheme.background
                ),
                scrollBehavior = scrollBehavior
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .padding(bottom = AppTheme.spacing.large),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
            ) {
                // Separates the scrolling content from the buttons below.
                HorizontalDivider()
                // The arguments are positional: modifier, click handler, size, then four null or
                // false values. remember(onEvent) keeps the same RetryClickHandler until onEvent
                // changes, so recomposition does not hand the button a new callback.
                PrimaryButton(
                    Modifier.padding(horizontal = AppTheme.spacing.medium),
                    remember(onEvent) { RetryClickHandler(onEvent) },
                    ButtonSize.Large,
                    null,
                    false,
                    null,
                    null
                ) {
                    Text(text = stringResource(R.string.retry))
                }
                // Takes the same event path as the close icon in the top bar. Both send Dismiss,
                // which the route turns into navigation, not a view model call.
                SecondaryButton(
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                    onClick = remember(onEvent) { DismissClickHandler(onEvent) },
                    size = ButtonSize.Large
                ) {
                    Text(text = stringResource(R.string.dismiss))
                }
            }
        },
        scrollable = true,
        containerColor = colors.background,
        content = {
            Column(
                modifier = Modifier.padding(AppTheme.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon is decorative and pinned to the end edge with extra top padding,
                // overriding the column's centred alignment. It is tinted with the secondary
                // colour.
                Icon(
                    painter = painterResource(2131231604),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = AppTheme.spacing.extraLarge)
                        .align(Alignment.End),
                    tint = MaterialTheme.colorScheme.secondary
                )
                // The card is wrapped in AppTheme with its default arguments, unlike the route's
                // call with dynamicColor = true.
                AppTheme {
                    MaintenanceSurfaceContent(viewState)
                }
            }
        }
    )
}

/**
 * onSubmit runs when a retry reports that maintenance is over. navigateToBackMenu runs on Dismiss.
 */
@Composable
fun MaintenanceRoute(
    onSubmit: () -> Unit,
    navigateToBackMenu: () -> Unit,
    viewModel: MaintenanceFullViewModel? = null
) {
    // Without a view model from the caller, Hilt's factory builds one for this destination.
    val viewModel = viewModel ?: hiltViewModel<MaintenanceFullViewModel>()
    // Collection starts from the view model's current state, which is EMPTY until combine emits,
    // and it pauses while the lifecycle is below STARTED.
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    val maintenanceOver by viewModel.maintenanceOver.collectAsStateWithLifecycle()
    // A retry that finds the maintenance over goes home.
    LaunchedEffect(maintenanceOver) {
        // The effect restarts on each change of the flag, so onSubmit fires once per switch to
        // true, not on every recomposition.
        if (maintenanceOver) onSubmit()
    }
    AppTheme(dynamicColor = true) {
        MaintenanceFullContent(
            viewState = viewState,
            // Dismiss leaves for the guest menu; the rest goes to the view model.
            onEvent = { event -> if (event == LandingEvent.Dismiss) navigateToBackMenu() else viewModel.submitAction(event) }
        )
    }
}
