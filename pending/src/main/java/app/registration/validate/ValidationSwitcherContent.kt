package app.registration.validate

import K.F0_2
import K.G0_2
import S.S0_2
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.common.ToggleIconLambda
import app.segmentedcontrol.SlidingSegmentedControl
import app.textfield.textFieldColors
import app.theme.spacing

/**
 * Body of an AnimatedContent keyed on a Boolean; visibleState is shared with the account-number
 * trailing icon toggle.
 */
internal class ValidationSwitcherContent(
    private val uiState: RegistrationValidateViewState,
    private val onEvent: ValidationActionHandler,
    private val visibleState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        p1: AnimatedContentScope,
        p2: Boolean,
    ) {
        // When p2 is true, the two-factor field and the SSN field show; otherwise the
        // account-number form with the SSN/ZIP selector shows.
        if (p2) {
            Column(
                modifier = Modifier
                    .background(S0_2.a().p, RectangleShape),
            ) {
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = spacing().sectionTop,
                        ),
                    label = stringResource(2132017341),
                    placeholder = stringResource(2132019459),
                    text = uiState.twoFactorValue,
                    onValueChanged = TwoFactorValueChangedLambda(onEvent),
                    isError = uiState.twoFactorValueError,
                    errorMessage = stringResource(2132019225),
                    defaultKeyboardAction = G0_2(4, 6, 115),
                    colors = textFieldColors(),
                    defaultAction = TwoFactorConfirmLambda(onEvent),
                )
                // This SSN field sends Continue on clear and ValidateSsn on confirm, the same
                // events as the SSN branch of ValidationContentLambda.
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = spacing().fieldTop,
                        ),
                    label = stringResource(2132019460),
                    placeholder = stringResource(2132019462),
                    text = uiState.ssn,
                    onValueChanged = TwoFactorSsnChangedLambda(onEvent),
                    isError = uiState.ssnError,
                    errorMessage = stringResource(2132018200),
                    inputCharLimit = uiState.ssnLength,
                    defaultKeyboardAction = G0_2(3, 2, 115),
                    callback = F0_2(61, ClearFieldLambda(onEvent)),
                    defaultAction = ConfirmLambda(onEvent),
                )
            }
        } else {
            Column(
                modifier = Modifier
                    .background(S0_2.a().p, RectangleShape),
            ) {
                // A null contentDescription leaves this image out of accessibility announcements.
                Image(
                    painter = painterResource(R.drawable.lock_fill_image),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = F0.j_2.a_2.c,
                )
                // Edits here send UpdateAccountNumber, and the default action sends
                // ValidateAccountNumber.
                ValidateTextField(
                    modifier = Modifier
                        .padding(
                            top = spacing().sectionTop,
                        ),
                    label = stringResource(2132017318),
                    placeholder = stringResource(2132019449),
                    text = uiState.accountNumber,
                    onValueChanged = SsnChangedLambda(onEvent),
                    isError = uiState.accountNumberError,
                    errorMessage = stringResource(2132018195),
                    inputCharLimit = uiState.accountNumberLength,
                    trailingIcon = ToggleIconLambda(1, visibleState),
                    defaultKeyboardAction = G0_2(3, 6, 115),
                    defaultAction = BackActionLambda(onEvent),
                )
                // The index must agree with ValidationTypeLambda, which maps 0 to ACCT_SSN and
                // anything else to ACCT_ZIP. Any other type gives -1, which matches neither
                // registered segment.
                val selectedSegment = when (uiState.validationType) {
                    OneTimePaymentHandler.ACCT_SSN -> 0
                    OneTimePaymentHandler.ACCT_ZIP -> 1
                    else -> -1
                }
                SlidingSegmentedControl(
                    selectedIndex = selectedSegment,
                    modifier = Modifier
                        .padding(
                            top = spacing().fieldTop,
                        ),
                    onSelect = ValidationTypeLambda(onEvent),
                    content = SegmentedControlLambda,
                )
                // Keyed on validationType, so the field swaps with an animation when the selector
                // changes. A new ValidationContentLambda is built each time the content lambda
                // runs.
                AnimatedContent(
                    targetState = uiState.validationType,
                    label = "ssn/zip switcher",
                    content = { ValidationContentLambda(uiState, onEvent)(this, it) },
                )
            }
        }
    }
}
