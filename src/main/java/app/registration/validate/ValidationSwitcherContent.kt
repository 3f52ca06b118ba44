/*
 * Renders one of two validation forms inside an AnimatedContent transition, picked by the Boolean
 * target state passed as p2. Both forms read their values and error flags from one
 * RegistrationValidateViewState. Every user action becomes a ValidationEvent sent through onEvent,
 * using small Function objects that each map one input to one event. In the false branch, a
 * segmented control sends the chosen ValidationType back through onEvent. The state's
 * validationType then drives both the selected index and a nested AnimatedContent that swaps in
 * ValidationContentLambda.
 */
package app.registration.validate

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.common.ToggleIconLambda
import app.segmentedcontrol.SlidingSegmentedControl
import app.ui.theme.AppTheme
import com.draratix.mobile.R

/**
 * uiState is read afresh on each invocation, so the fields show whatever values that state
 * carries. visibleState is never read here; it is only handed to ToggleIconLambda for the trailing
 * icon of the uiState.code field.
 */
internal class ValidationSwitcherContent(
    private val uiState: RegistrationValidateViewState,
    private val onEvent: ValidationActionHandler,
    private val visibleState: MutableState<Boolean>,
) {
    /**
     * p1 is unused here. p2 is the state that the enclosing AnimatedContent passes in, so during a
     * transition this can be composed for both the outgoing and the incoming value.
     */
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: Boolean,
    ) {
        // When p2 is true, the phone-number field and the SSN field show; otherwise the
        // account-number form with the SSN/ZIP selector shows.
        if (p2) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RectangleShape),
            ) {
                // Unlike the other fields, this one passes no maxLength and no keyboardActions,
                // leaving both to ValidateTextField's defaults.
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = AppTheme.spacing.large,
                        ),
                    title = stringResource(2132017341),
                    label = stringResource(2132019459),
                    value = uiState.phoneNumber,
                    onValueChange = TwoFactorValueChangedLambda(onEvent),
                    isError = uiState.isPhoneError,
                    errorText = stringResource(2132019225),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                    onFocusLost = TwoFactorConfirmLambda(onEvent),
                )
                // This SSN field sends UpdatePin on edits, Submit on the Go key and ValidatePin on
                // leaving, the same events as the SSN branch of ValidationContentLambda.
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = AppTheme.spacing.medium,
                        ),
                    title = stringResource(2132019460),
                    label = stringResource(2132019462),
                    value = uiState.pin,
                    onValueChange = ZipChangedLambda(onEvent),
                    isError = uiState.isPinError,
                    errorText = stringResource(2132018200),
                    maxLength = uiState.pinMaxLength,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
                    keyboardActions = KeyboardActions(onGo = ClearFieldLambda(onEvent)),
                    onFocusLost = ConfirmLambda(onEvent),
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RectangleShape),
            ) {
                // A null contentDescription makes accessibility services treat the image as
                // decorative.
                Image(
                    painter = painterResource(R.drawable.lock_fill_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillHeight,
                )
                // Edits here send UpdateCode, and leaving the field sends ValidateCode.
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = AppTheme.spacing.large,
                        ),
                    title = stringResource(2132017318),
                    label = stringResource(2132019449),
                    value = uiState.code,
                    onValueChange = SsnChangedLambda(onEvent),
                    isError = uiState.isCodeError,
                    errorText = stringResource(2132018195),
                    maxLength = uiState.codeMaxLength,
                    trailingIcon = { ToggleIconLambda(1, visibleState)() },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    onFocusLost = BackActionLambda(onEvent),
                )
                // The index must agree with ValidationTypeLambda, which maps 0 to Code and
                // anything else to ZIP_CODE. Any other type gives -1, which the control clamps to
                // the first segment.
                val selectedSegment = when (uiState.validationType) {
                    // For example, tapping segment 1 makes ValidationTypeLambda send
                    // UpdateValidationType(ZIP_CODE). Once the state holds ZIP_CODE, this
                    // expression yields 1, so the control stays on the segment the user chose.
                    ValidationType.Code -> 0
                    ValidationType.ZIP_CODE -> 1
                    else -> -1
                }
                // The segments are registered by SegmentedControlLambda, which gives both the same
                // UnitLambda handler. The selection change reaches the view model only through
                // onSelect.
                SlidingSegmentedControl(
                    selectedIndex = selectedSegment,
                    modifier = Modifier
                        .padding(
                            top = AppTheme.spacing.medium,
                        ),
                    onSelect = ValidationTypeLambda(onEvent),
                    content = SegmentedControlLambda,
                )
                // Keyed on uiState.validationType, so the SSN and ZIP fields animate only when
                // that value changes. ValidationContentLambda is built anew on each content call
                // with the current uiState and onEvent, and `this` is passed through as its
                // AnimatedContentScope.
                AnimatedContent(
                    targetState = uiState.validationType,
                    label = "ssn/zip switcher",
                    content = { ValidationContentLambda(uiState, onEvent)(this, it) },
                )
            }
        }
    }
}
