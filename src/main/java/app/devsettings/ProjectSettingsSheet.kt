/*
 * Builds a developer settings bottom sheet in Jetpack Compose. ProjectSettingsSheet reads state
 * from DevSettingsViewModel and passes its values and handler references to SheetContent.
 * SheetContent draws the main rows and uses three saveable flags to decide when to stack a nested
 * sheet for the project prefix, the section maintenance switches or user impersonation. The nested
 * composables keep no settings state of their own. Each switch and radio row calls back with a new
 * value, and the screen shows the change only after the view model emits new state and
 * recomposition passes it back down.
 */
package app.devsettings

import com.draratix.mobile.R
import app.config.ConfigSwitch
import app.config.RowButton
import app.environment.ConnectionStatus
import app.environment.NetworkStatus
import app.maintenance.MaintenanceState
import app.ui.theme.AppTheme
import app.ui.theme.Typography
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import devsettings.DevSettingsViewModel

/**
 * Hosts SheetContent inside a ModalBottomSheet. The sheet stays on screen for as long as it is
 * composed, so onDismissRequest must lead the caller to stop calling this function. The view model
 * comes from Hilt by default, and a caller can pass another one in its place. imePadding lifts the
 * sheet content above the soft keyboard.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProjectSettingsSheet(
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    // optional callback invoked when developer selects a user to impersonate
    onImpersonateUser: (String) -> Unit = {},
    viewModel: DevSettingsViewModel = hiltViewModel(),
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // emission recomposes this function and, through it, SheetContent.
    val state by viewModel.state.collectAsStateWithLifecycle()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.imePadding(),
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
    ) {
        // Handlers are passed as function references, so SheetContent depends only on plain values
        // and lambdas, not on the view model. onImpersonateUser is forwarded unchanged from the
        // caller.
        SheetContent(
            serviceEnvironment = state.serviceEnvironment,
            environmentOptions = state.environmentOptions,
            onEnvironmentChanged = viewModel::onEnvironmentChanged,
            projectPrefix = state.projectPrefix,
            projectOptions = state.projectOptions,
            onProjectChanged = viewModel::onProjectChanged,
            isMaintenanceOverridden = state.maintenanceOverridden,
            onMaintenanceOverridden = viewModel::onMaintenanceOverridden,
            maintenanceState = state.maintenanceState,
            onMaintenanceChanged = viewModel::onMaintenanceChanged,
            onImpersonateUser = onImpersonateUser
        )
    }
}

/**
 * Declared on ColumnScope so its rows are laid out directly in the sheet's column. The three show
 * flags below are owned here, not by the view model, so opening or closing a nested sheet never
 * touches settings state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.SheetContent(
    serviceEnvironment: NetworkStatus,
    environmentOptions: List<NetworkStatus>,
    onEnvironmentChanged: (NetworkStatus) -> Unit,
    projectPrefix: ConnectionStatus,
    projectOptions: List<ConnectionStatus>,
    onProjectChanged: (ConnectionStatus) -> Unit,
    isMaintenanceOverridden: Boolean,
    onMaintenanceOverridden: (Boolean) -> Unit,
    maintenanceState: MaintenanceState,
    onMaintenanceChanged: (MaintenanceState) -> Unit,
    onImpersonateUser: (String) -> Unit,
) {

            // rememberSaveable keeps these flags through configuration changes, so a nested sheet
            // that was open reopens after, for example, a rotation.
            var showEnvSheet by rememberSaveable {mutableStateOf(false)}
            var showMaintenanceSheet by rememberSaveable {mutableStateOf(false)}
            var showImpersonateDialog by rememberSaveable {mutableStateOf(false)}


            if (showEnvSheet) {
                // skipPartiallyExpanded = true opens this sheet fully expanded instead of at half
                // height. The state is remembered only while showEnvSheet is true, so each opening
                // starts from a fresh state.
                val sheetStateEnv = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                ModalBottomSheet(
                    onDismissRequest = {
                        showEnvSheet = false
                    },
                    sheetState = sheetStateEnv,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ) {
                    Text(
                        text = "Project Prefix",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = AppTheme.spacing.large),
                        style = Typography.titleLarge
                    )
                    // A selection calls onProjectChanged but leaves showEnvSheet true. The sheet
                    // therefore stays open, and the radio mark moves only when a new projectPrefix
                    // comes back through state.
                    EnvironmentSelector(
                        selected = projectPrefix,
                        options = projectOptions,
                        onSelected = { onProjectChanged(it) }
                    )

                }
            }

            if (showMaintenanceSheet) {
                // No sheetState is passed here, so this sheet uses the default state that
                // ModalBottomSheet creates for itself.
                ModalBottomSheet(
                    onDismissRequest = {
                        showMaintenanceSheet = false
                    },
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ) {
                    Text(
                        text = "Section Maintenance",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = AppTheme.spacing.large),
                        style = Typography.titleLarge
                    )
                    // These switches receive no enabled flag. The only gate is that the row
                    // opening this sheet is passed enabled = isMaintenanceOverridden.
                    MaintenanceButtons(
                        maintenanceState = maintenanceState,
                        onMaintenanceChanged = onMaintenanceChanged
                    )
                }
            }

            if (showImpersonateDialog) {
                // ImpersonateDialog is composed only while the flag is true, so its text field
                // state is created again on each opening.
                ImpersonateDialog(
                    onDismissRequest = { showImpersonateDialog = false },
                    onImpersonateUser = onImpersonateUser
                )
            }

            // Project settings heading
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.large),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Spacer has 24dp height and no width. Under SpaceBetween it takes the start
                // slot, which leaves the title between it and the icon, and it gives the row a
                // minimum height of 24dp.
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.developer_settings),
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.small),
                    style = Typography.titleLarge
                )
                // Supplying secondary as LocalContentColor makes the Icon below use that tint.
                // contentDescription is null, so the icon carries no label for accessibility
                // services.
                CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.secondary) {
                    IconButton(onClick = {showImpersonateDialog = true}) {
                        Icon(imageVector = Icons.Default.Person, contentDescription = null)
                    }
                }
            }

            RowButton(onClick = {showEnvSheet = true}) {
                // The label is built from ConnectionStatus's toString, so it shows whatever text
                // that type produces.
                Text(text = "Project Prefix: $projectPrefix")
            }

            // Maintenance toggles; the section toggles only apply while the override is on
            Column(
                modifier = Modifier.padding(start = AppTheme.spacing.large)
            ) {
                // The switch gets onCheckedChange = null, so the row's onClick is the only way to
                // toggle it. The click sends the inverse of the current value: if
                // isMaintenanceOverridden is false, onMaintenanceOverridden(true) is called.
                RowButton(
                    trailingContent = { ConfigSwitch(checked = isMaintenanceOverridden, onCheckedChange = null) },
                    onClick = {onMaintenanceOverridden(!isMaintenanceOverridden)}
                ) {
                    Text(text = "Override")
                }
                // Flips only enabled and keeps every other field. For example, if enabled is false
                // and bannerEnabled is true, a tap sends a copy with enabled true and
                // bannerEnabled still true. Both the row and its switch take enabled from
                // isMaintenanceOverridden.
                RowButton(
                    trailingContent = {
                        ConfigSwitch(
                            checked = maintenanceState.enabled,
                            onCheckedChange = null,
                            enabled = isMaintenanceOverridden
                        )
                    },
                    enabled = isMaintenanceOverridden,
                    onClick = {onMaintenanceChanged(maintenanceState.copy(enabled = !maintenanceState.enabled))}
                ) {
                    Text(text = "Maintenance")
                }
                // Works like the Maintenance row but flips bannerEnabled. Because each tap copies
                // the maintenanceState last received, two taps before new state arrives both start
                // from the same old value.
                RowButton(
                    trailingContent = {
                        ConfigSwitch(
                            checked = maintenanceState.bannerEnabled,
                            onCheckedChange = null,
                            enabled = isMaintenanceOverridden
                        )
                    },
                    enabled = isMaintenanceOverridden,
                    onClick = {onMaintenanceChanged(maintenanceState.copy(bannerEnabled = !maintenanceState.bannerEnabled))}
                ) {
                    Text(text = "Banner")
                }
                // Opens the section maintenance sheet. The subtitle prints MaintenanceState's
                // toString, so the current field values can be read without opening the sheet.
                RowButton(
                    enabled = isMaintenanceOverridden,
                    onClick =  {showMaintenanceSheet = true}
                        ) {
                    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
                        Text(text = "Section Maintenance", style = Typography.titleMedium)
                        ProvideTextStyle(Typography.bodySmall) {
                            Text(text = "$maintenanceState")
                        }
                    }
                }
            }

}

/**
 * Holds the typed text in remember, local to this sheet. The button passes the current text to
 * onImpersonateUser and does not close the sheet itself. Closing happens only through
 * onDismissRequest, which SheetContent uses to clear showImpersonateDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImpersonateDialog(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
    onImpersonateUser: (String) -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        contentColor = MaterialTheme.colorScheme.onSurface,
    ) {
        // Remembered inside the sheet content, so the text is discarded when the sheet leaves
        // composition.
        var text by remember {mutableStateOf("")}
        TextField(value = text, onValueChange = { text = it })
        Button(onClick = {onImpersonateUser(text)}) { Text(text = "Impersonate") }
    }
}

/**
 * Each of the four rows flips exactly one section field through copy and sends the result, leaving
 * the other fields unchanged. For example, from payments true and cards false, tapping Cards sends
 * payments true and cards true. The switches have no handler of their own, so the rows' onClick is
 * the only toggle path.
 */
@Composable
fun MaintenanceButtons(
    modifier: Modifier = Modifier,
    maintenanceState: MaintenanceState,
    onMaintenanceChanged: (MaintenanceState) -> Unit,
    ) {
    RowButton(
        trailingContent = { ConfigSwitch(checked = maintenanceState.payments, onCheckedChange = null) },
        onClick = {onMaintenanceChanged(maintenanceState.copy(payments = !maintenanceState.payments))}
    ) {
        Text("Payments")
    }
    RowButton(
        trailingContent = { ConfigSwitch(checked = maintenanceState.transfers, onCheckedChange = null) },
        onClick = {onMaintenanceChanged(maintenanceState.copy(transfers = !maintenanceState.transfers))}
    ) {
        Text("Transfers")
    }
    RowButton(
        trailingContent = { ConfigSwitch(checked = maintenanceState.cards, onCheckedChange = null) },
        onClick = {onMaintenanceChanged(maintenanceState.copy(cards = !maintenanceState.cards))}
    ) {
        Text("Cards")
    }
    RowButton(
        trailingContent = { ConfigSwitch(checked = maintenanceState.profile, onCheckedChange = null) },
        onClick = {onMaintenanceChanged(maintenanceState.copy(profile = !maintenanceState.profile))}
    ) {
        Text("Profile")
    }
}


/**
 * Lists the options as radio rows in a LazyColumn. A row is marked when option == selected, so if
 * selected is not in options, no row is marked.
 */
@Composable
fun EnvironmentSelector(
    modifier: Modifier = Modifier,
    selected: ConnectionStatus,
    options: List<ConnectionStatus>,
    onSelected: (ConnectionStatus) -> Unit
) {
    LazyColumn(modifier = modifier, state = rememberLazyListState()) {
        items(options) { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelected(option) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(selected = option == selected, onClick = { onSelected(option) })
                // Row text comes from ConnectionStatus's toString, the same text the Project
                // Prefix row shows.
                Text(text = "$option")
            }
        }
    }
}
