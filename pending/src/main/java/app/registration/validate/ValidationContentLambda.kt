package app.registration.validate

import K.F0_2
import K.G0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.spacing

/**
 * Content of the SSN/ZIP switcher: shows the input field for the selected validation type.
 */
internal class ValidationContentLambda(
  private val uiState: RegistrationValidateViewState,
  private val onEvent: ValidationActionHandler,
) {
  /**
   * AnimatedContent calls this with its target state; the scope p1 is not used here.
   */
  @Composable
  operator fun invoke(
    p1: AnimatedContentScope,
    validationType: OneTimePaymentHandler,
  ) {
    // Any type other than ACCT_SSN or ACCT_ZIP renders nothing, so the switcher area is empty for
    // that state.
    when (validationType) {
      OneTimePaymentHandler.ACCT_SSN -> {
        // In the SSN field, edits send UpdateSsn, clearing sends Continue and the default action
        // sends ValidateSsn.
        ValidateTextField(
          modifier = Modifier.padding(
            top = spacing().fieldTop,
          ),
          label = stringResource(2132019460),
          placeholder = stringResource(2132019462),
          text = uiState.ssn,
          onValueChanged = ZipChangedLambda(onEvent),
          isError = uiState.ssnError,
          errorMessage = stringResource(2132018200),
          inputCharLimit = uiState.ssnLength,
          defaultKeyboardAction = G0_2(3, 2, 115),
          callback = F0_2(61, ClearZipLambda(onEvent)),
          defaultAction = ConfirmZipLambda(onEvent),
        )
      }
      // In the ZIP field, edits send UpdateZip, clearing sends Continue and the default action
      // sends ValidateZip.
      OneTimePaymentHandler.ACCT_ZIP -> {
        ValidateTextField(
          modifier = Modifier.padding(
            top = spacing().fieldTop,
          ),
          label = stringResource(2132019464),
          placeholder = stringResource(2132017357),
          text = uiState.zipCode,
          onValueChanged = AccountChangedLambda(onEvent),
          isError = uiState.zipError,
          errorMessage = stringResource(2132018204),
          inputCharLimit = uiState.zipLength,
          defaultKeyboardAction = G0_2(3, 2, 115),
          callback = F0_2(61, ClearAccountLambda(onEvent)),
          defaultAction = ConfirmAccountLambda(onEvent),
        )
      }
      else -> Unit
    }
  }
}
