/*
 * Keeps the validation form's inputs and error flags as separate MutableStateFlows and merges them
 * into one RegistrationValidateViewState for the screen. dispatch writes text and type updates
 * straight into their flows and runs a single-field check when a field loses focus. On Submit it
 * checks the two fields the current type needs before starting submitData. Each validate function
 * both records its error flag, which reaches the view state, and returns whether the field passed.
 */
package app.registration.validate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.environment.EnvironmentConfig
import app.navigation.NavigateToHelpAction
import app.navigation.RegistrationWebviewLauncherLambda
import app.ui.common.UiText
import app.util.combine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import registration.RegistrationSession
import usecase.RegistrationEvents

/**
 * View-model for account validation process.
 *
 * Contains view state [RegistrationValidateViewState], exposed as [RegistrationValidateViewModel.stateFlow], which provides data to be shown in the UI.
 *
 * @see RegistrationValidateViewState
 */
@HiltViewModel(assistedFactory = RegistrationValidateViewModel.Factory::class)
class RegistrationValidateViewModel @AssistedInject constructor(
    internal val featureViewModel: RegistrationSession,
    internal val navigator: RegistrationEvents,
    @Assisted internal val viewArgs: RegistrationWebviewLauncherLambda,
    @Assisted internal val navigateToHelp: NavigateToHelpAction,
) : ViewModel() {

    //Private Mutable UI State for each input
    internal val currentValidationType = MutableStateFlow<ValidationType>(ValidationType.PHONE_SSN)
    /**
     * Raw field text as last sent by the screen, already capped by each field's maxLength; only
     * the validate functions judge it.
     */
    internal val _phoneNumber = MutableStateFlow("")
    internal val _code = MutableStateFlow("")
    internal val _pin = MutableStateFlow("")
    internal val _zipCode = MutableStateFlow("")

    //Private Mutable state for each error
    private val _isPhoneError = MutableStateFlow(false)
    /**
     * Error flags change only when a validate function runs, so a field edited after a failed
     * check keeps showing its error until the next check.
     */
    private val _isCodeError = MutableStateFlow(false)
    private val _isPinError = MutableStateFlow(false)
    private val _isZipError = MutableStateFlow(false)

    private val _isFormVisible = MutableStateFlow(false)
    /**
     * Drives the screen's error dialog.
     */
    internal val _generalError = MutableStateFlow<ValidationError>(ValidationError.Empty)

    /**
     * True while the validation request runs.
     */
    internal val submitted = MutableStateFlow(false)

    /**
     * Exposed view state to UI.
     * Initialized with [RegistrationValidateViewState.DEFAULT].
     */
    val stateFlow: StateFlow<RegistrationValidateViewState> = combine(
        currentValidationType,
        _phoneNumber,
        _isPhoneError,
        _code,
        _isCodeError,
        _pin,
        _isPinError,
        _zipCode,
        _isZipError,
        _isFormVisible,
        _generalError
    ) { validationType, phoneNumber, isPhoneError, code, isCodeError, pin, isPinError, zipCode, isZipError, isFormVisible, generalError ->
        RegistrationValidateViewState(
            validationType,
            phoneNumber,
            isPhoneError,
            10,
            code,
            isCodeError,
            paymentLength,
            pin,
            isPinError,
            4,
            zipCode,
            isZipError,
            5,
            isFormVisible,
            generalError
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), RegistrationValidateViewState.DEFAULT)

    /**
     * Each event runs in its own viewModelScope coroutine, which is cancelled when the view model
     * is cleared and runs on the main dispatcher.
     */
    fun dispatch(event: ValidationEvent) {
        viewModelScope.launch {
            when (event) {
                is ValidationEvent.UpdateValidationType -> currentValidationType.value = event.type
                is ValidationEvent.UpdatePhoneNumber -> _phoneNumber.value = event.value
                is ValidationEvent.UpdateCode -> _code.value = event.value
                is ValidationEvent.UpdatePin -> _pin.value = event.value
                is ValidationEvent.UpdateZipCode -> _zipCode.value = event.value
                // Focus-loss checks matter only for the error flag they set; their Boolean result
                // is dropped.
                ValidationEvent.ValidatePhoneNumber -> validatePhoneNumber()
                ValidationEvent.ValidateCode -> validateCode()
                ValidationEvent.ValidatePin -> validatePin()
                ValidationEvent.ValidateZipCode -> validateZipCode()
                // The route leaves the screen on NavigateUp.
                ValidationEvent.NavigateUp -> Unit
                // Only the two fields shown for the current type are checked, so a stale error in
                // a hidden field does not block Submit.
                ValidationEvent.Submit -> {
                    // Declared without values; the when covers every ValidationType and assigns
                    // both in each branch, which the compiler requires before they are read.
                    val firstValid: Boolean
                    val secondValid: Boolean
                    when (currentValidationType.value) {
                        ValidationType.PHONE_SSN -> {
                            firstValid = validatePhoneNumber()
                            secondValid = validatePin()
                        }
                        ValidationType.Code -> {
                            firstValid = validateCode()
                            secondValid = validatePin()
                        }
                        ValidationType.ZIP_CODE -> {
                            firstValid = validateCode()
                            secondValid = validateZipCode()
                        }
                    }
                    // Both fields are validated so that each one shows its error
                    if (firstValid and secondValid) {
                        // submitData runs in a separate viewModelScope coroutine, cancelled if the
                        // view model is cleared.
                        viewModelScope.launch {
                            submitData()
                        }
                    }
                }
                ValidationEvent.ClearError -> _generalError.value = ValidationError.Empty
            }
        }
    }

    /**
     * Requires exactly paymentLength characters; one more or one fewer sets the error flag.
     */
    fun validateCode(): Boolean {
        _isCodeError.value = _code.value.length != paymentLength
        return !_isCodeError.value
    }

    /**
     * Requires at least 10 characters: 9 fail, 10 pass.
     */
    fun validatePhoneNumber(): Boolean {
        _isPhoneError.value = _phoneNumber.value.length < 10
        return !_isPhoneError.value
    }

    /**
     * Requires exactly 4 characters: 123 fails, 1234 passes.
     */
    fun validatePin(): Boolean {
        _isPinError.value = _pin.value.length != 4
        return !_isPinError.value
    }

    /**
     * Requires exactly 5 characters; an empty ZIP code fails like any other wrong length.
     */
    fun validateZipCode(): Boolean {
        _isZipError.value = _zipCode.value.length != 5
        return !_isZipError.value
    }

    /**
     * Builds the view model with the two lambdas supplied at runtime while Hilt injects the
     * session and events; ValidateRoute calls create from hiltViewModel's creationCallback.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            viewArgs: RegistrationWebviewLauncherLambda,
            navigateToHelp: NavigateToHelpAction,
        ): RegistrationValidateViewModel
    }

    /**
     * Modal state shown over the form.
     */
    sealed interface ValidationError {
        /**
         * No dialog; this is the starting value and the value after ClearError.
         */
        data object Empty : ValidationError
        data class Error(val title: UiText.StringResource, val message: UiText) : ValidationError
        data object Success : ValidationError
    }

    companion object {
        /**
         * Read from EnvironmentConfig.retryLimit once, when the companion object is initialized,
         * and shared by every instance; it serves as both the code's required length and its
         * length value in the view state.
         */
        val paymentLength = EnvironmentConfig.retryLimit
    }

}
