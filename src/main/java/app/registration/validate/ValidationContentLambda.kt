package app.registration.validate

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import app.ui.theme.AppTheme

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
    validationType: ValidationType,
  ) {
    // Any type other than Code or ZIP_CODE renders nothing, so the switcher area is empty for
    // that state.
    when (validationType) {
      ValidationType.Code -> {
        // In the SSN field, edits send UpdatePin, the Go key sends Submit and leaving the field
        // sends ValidatePin.
        ValidateTextField(
          modifier = Modifier.padding(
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
          keyboardActions = KeyboardActions(onGo = ClearZipLambda(onEvent)),
          onFocusLost = ConfirmZipLambda(onEvent),
        )
      }
      // In the ZIP field, edits send UpdateZipCode, the Go key sends Submit and leaving the field
      // sends ValidateZipCode.
      ValidationType.ZIP_CODE -> {
        ValidateTextField(
          modifier = Modifier.padding(
            top = AppTheme.spacing.medium,
          ),
          title = stringResource(2132019464),
          label = stringResource(2132017357),
          value = uiState.zipCode,
          onValueChange = AccountChangedLambda(onEvent),
          isError = uiState.isZipError,
          errorText = stringResource(2132018204),
          maxLength = uiState.zipMaxLength,
          keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Go),
          keyboardActions = KeyboardActions(onGo = ClearAccountLambda(onEvent)),
          onFocusLost = ConfirmAccountLambda(onEvent),
        )
      }
      else -> Unit
    }
  }
}
