/*
 * Draws the account validation form and routes its events. ValidateRoute gets a view model through
 * its assisted factory, collects its view state and hands it to RegistrationValidateContent. It
 * also passes a handler that sends NavigateUp to the navigation lambda and every other event to
 * the view model's dispatch. RegistrationValidateContent picks which two input fields to show from
 * the selected validation type. Each field is a ValidateTextField that caps input length and
 * reports focus loss, so the view model can check that one field; an error dialog is layered over
 * the form whenever errorModalState is an Error.
 */
package app.registration.validate

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.NavigateToHelpAction
import app.navigation.NavigateToRouteAction2
import app.navigation.RegistrationWebviewLauncherLambda
import app.registration.validate.RegistrationValidateViewModel.ValidationError
import app.segmentedcontrol.AppTextField
import app.segmentedcontrol.TopBarScaffold
import app.ui.theme.AppTheme
import app.ui.theme.Typography

/**
 * Field values are never held locally: typed text appears only after the handler's event has
 * updated viewState and the screen recomposes, and the only local state is whether the type picker
 * sheet is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationValidateContent(
    viewState: RegistrationValidateViewState,
    handler: ValidationActionHandler,
) {
    // rememberSaveable keeps the picker sheet open across configuration changes such as rotation.
    var showTypeSheet by rememberSaveable { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()

    val colorsScheme = MaterialTheme.colorScheme

    TopBarScaffold(
        topBar = {
            IconButton(onClick = { handler.onEvent(ValidationEvent.NavigateUp) }) {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = {
            Button(
                onClick = { handler.onEvent(ValidationEvent.Submit) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        bottomSheet = {
            if (showTypeSheet) {
                // The sheet is in composition only while showTypeSheet is true; swiping it away or
                // tapping outside goes through onDismissRequest, which clears the flag.
                ModalBottomSheet(
                    onDismissRequest = { showTypeSheet = false },
                    sheetState = sheetState,
                ) {
                    // One button per ValidationType entry, labelled with the raw enum name;
                    // choosing one sends the new type and closes the sheet, and the form swaps
                    // fields on the next state.
                    ValidationType.entries.forEach { type ->
                        TextButton(
                            onClick = {
                                handler.onEvent(ValidationEvent.UpdateValidationType(type))
                                showTypeSheet = false
                            },
                        ) {
                            Text(text = type.name)
                        }
                    }
                }
            }
        },
        containerColor = colorsScheme.surface,
        contentColor = colorsScheme.onBackground,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small)) {
                // The current type's name doubles as the button that opens the picker sheet.
                TextButton(onClick = { showTypeSheet = true }) {
                    Text(text = viewState.validationType.name)
                }
                // The two if-blocks choose the field pair per type: PHONE_SSN shows phone and PIN,
                // Code shows code and PIN, and ZIP_CODE shows code and ZIP code, which are the
                // same pairs Submit validates in the view model.
                if (viewState.validationType == ValidationType.PHONE_SSN) {
                    ValidateTextField(
                        modifier = Modifier,
                        title = "Phone number",
                        label = "Phone number",
                        value = viewState.phoneNumber,
                        onValueChange = { handler.onEvent(ValidationEvent.UpdatePhoneNumber(it)) },
                        isError = viewState.isPhoneError,
                        errorText = "Enter a valid phone number",
                        maxLength = viewState.phoneMaxLength,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        onFocusLost = { handler.onEvent(ValidationEvent.ValidatePhoneNumber) },
                    )
                } else {
                    ValidateTextField(
                        modifier = Modifier,
                        title = "Code",
                        label = "Code",
                        value = viewState.code,
                        onValueChange = { handler.onEvent(ValidationEvent.UpdateCode(it)) },
                        isError = viewState.isCodeError,
                        errorText = "Enter a valid code",
                        maxLength = viewState.codeMaxLength,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onFocusLost = { handler.onEvent(ValidationEvent.ValidateCode) },
                    )
                }
                // ZIP_CODE is the only type that replaces the PIN field, so switching from Code to
                // ZIP_CODE keeps the code field and swaps PIN for ZIP code, while the PIN text
                // stays held in the view model.
                if (viewState.validationType == ValidationType.ZIP_CODE) {
                    ValidateTextField(
                        modifier = Modifier,
                        title = "ZIP code",
                        label = "ZIP code",
                        value = viewState.zipCode,
                        onValueChange = { handler.onEvent(ValidationEvent.UpdateZipCode(it)) },
                        isError = viewState.isZipError,
                        errorText = "Enter a valid ZIP code",
                        maxLength = viewState.zipMaxLength,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onFocusLost = { handler.onEvent(ValidationEvent.ValidateZipCode) },
                    )
                } else {
                    ValidateTextField(
                        modifier = Modifier,
                        title = "PIN",
                        label = "PIN",
                        value = viewState.pin,
                        onValueChange = { handler.onEvent(ValidationEvent.UpdatePin(it)) },
                        isError = viewState.isPinError,
                        errorText = "Enter a valid PIN",
                        maxLength = viewState.pinMaxLength,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onFocusLost = { handler.onEvent(ValidationEvent.ValidatePin) },
                    )
                }
            }
        },
    )
}

/**
 * Relies on [RegistrationValidateViewModel] for view state and events.
 * Handles mapping from view state to UI, and from UI events to view events.
 */
@Composable
fun ValidateRoute(
    navigateToRoute: NavigateToRouteAction2,
    navigateToHelp: NavigateToHelpAction,
    launchRegistrationWebviewScreen: RegistrationWebviewLauncherLambda,
    viewModel: RegistrationValidateViewModel =
        hiltViewModel<RegistrationValidateViewModel, RegistrationValidateViewModel.Factory>(
            creationCallback = { factory -> factory.create(launchRegistrationWebviewScreen, navigateToHelp) },
        ),
) {

    // Collection pauses while the lifecycle is below STARTED, and the view model's
    // WhileSubscribed(5000L) keeps its combined upstream running for five seconds after that, so
    // short interruptions such as rotation do not stop it.
    val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Copied to a local val so the is-check below smart-casts it to Error and exposes title and
    // message; Empty and Success show no dialog.
    val errorModalState = viewState.errorModalState
    if (errorModalState is ValidationError.Error) {
        AppTheme {
            // Both dismissing the dialog and pressing its OK button send ClearError, which resets
            // the error to Empty and removes the dialog on the next state.
            AlertDialog(
                onDismissRequest = { viewModel.dispatch(ValidationEvent.ClearError) },
                confirmButton = {
                    TextButton(onClick = { viewModel.dispatch(ValidationEvent.ClearError) }) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                },
                title = { Text(text = errorModalState.title.asString()) },
                text = { Text(text = errorModalState.message.asString()) },
            )
        }
    }

    AppTheme {
        // Every event except NavigateUp goes to viewModel.dispatch unchanged; NavigateUp calls
        // navigateToRoute without touching view model state.
        RegistrationValidateContent(
            viewState = viewState,
            // Navigating up leaves the registration through its landing.
            handler = ValidationActionHandler { event ->
                if (event == ValidationEvent.NavigateUp) navigateToRoute() else viewModel.dispatch(event)
            },
        )
    }

}

/**
 * Line filling the remaining width of its row.
 */
@Composable
fun RowScope.RowDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.outlineVariant,
    thickness: Dp = 4.dp,
) {
    // weight(1f, fill = true) gives the canvas all the width the row has left after unweighted
    // siblings, shared with other weighted siblings; its height equals the stroke thickness.
    Canvas(
        modifier = modifier
            .weight(1f, fill = true)
            .height(thickness),
    ) {
        // The line runs along the vertical centre with a stroke as wide as the canvas is tall, so
        // it fills the canvas: with the default 4.dp the canvas is 4dp high, the line sits at 2dp
        // and reaches 2dp above and below.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
        )
    }
}

/**
 * Reusable Register Text Field
 */
@Composable
fun ValidateTextField(
    modifier: Modifier,
    title: String,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String,
    maxLength: Int = Int.MAX_VALUE,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusLost: () -> Unit,
) {
    // The title is drawn above the field while label is shown inside it, so the two can differ.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        Text(text = title, style = Typography.titleSmall)
        // Remembers the last focus state seen, so losing focus can be told apart from a field that
        // was never focused.
        var isFocused by remember { mutableStateOf(false) }
        // Input is cut before it reaches the caller: with maxLength 4, pasting 123456 sends 1234,
        // while the default Int.MAX_VALUE leaves text uncut.
        AppTextField(
            value = value,
            onValueChange = { onValueChange(it.take(maxLength)) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Leaving the field triggers its validation
                    if (isFocused && !it.isFocused) onFocusLost()
                    // Updated after the check, so the check compares against the previous state;
                    // onFocusLost fires only on a focused-to-unfocused change, never on gaining
                    // focus or on repeated unfocused reports.
                    isFocused = it.isFocused
                },
            label = { Text(text = label) },
            trailingIcon = trailingIcon,
            supportingText = {
                if (isError) Text(text = errorText)
            },
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
    }
}
