/*
 * Sends the registration validation request built from the screen's current fields and turns each
 * emitted result into view-model state. The selected ValidationType picks which params variant is
 * built. The ApiRequest flow is then collected, with submitted used as a busy flag: true while
 * loading, false on success, error or idle. A successful response either opens help or stores the
 * accounts and the first account id on featureViewModel before calling viewArgs. Failures are
 * mapped from the server error code to a ValidationError in _generalError.
 */
package app.registration.validate

import app.api.RegistrationApi
import app.model.ValidationResponse
import app.network.ApiRequest
import app.ui.common.UiText
import com.draratix.mobile.R

/**
 * Set before the request is built, so submitted is already true before the flow emits anything.
 */
internal suspend fun RegistrationValidateViewModel.submitData() {
    submitted.value = true

    // As a when expression assigned to a val, this must cover every ValidationType, so a new type
    // needs a branch here; the ZIP_CODE branch pairs the code field with the zip code and sends no
    // pin.
    val params: RegistrationApi.ValidationParams = when (currentValidationType.value) {
        ValidationType.PHONE_SSN -> RegistrationApi.ValidationParams.ByPhone(_phoneNumber.value, _pin.value)
        ValidationType.Code -> RegistrationApi.ValidationParams.BySsn(_code.value, _pin.value)
        ValidationType.ZIP_CODE -> RegistrationApi.ValidationParams.ByAccountNumber(_code.value, _zipCode.value)
    }

    ApiRequest.execute(navigator, params).collect { piiResponse ->
        when {
            piiResponse == ApiRequest.Result.Loading -> submitted.value = true
            piiResponse is ApiRequest.Result.Success -> {
                submitted.value = false
                // A null payload stops handling of this emission after submitted is cleared,
                // leaving accounts and _generalError unchanged; collection itself goes on.
                val data = piiResponse.data as ValidationResponse? ?: return@collect

                with(featureViewModel) {
                    // Accounts are stored before the outcome is chosen, so even the empty-list
                    // error case replaces any accounts held from an earlier response.
                    accounts.value = data.accounts
                }

                when {
                    // dataSufficient is tested first and wins even when accounts are also
                    // returned.
                    data.dataSufficient -> {
                        _generalError.value = RegistrationValidateViewModel.ValidationError.Success
                        navigateToHelp()
                    }
                    data.accounts.isNotEmpty() -> {
                        _generalError.value = RegistrationValidateViewModel.ValidationError.Success
                        with(featureViewModel) {
                            // Only the first account's id is used; if that id is null, nextScreen
                            // becomes an empty string.
                            nextScreen.value = data.accounts.firstOrNull()?.id ?: ""
                        }
                        // nextScreen is assigned first, so it is already updated when
                        // registrationData() is built and passed to viewArgs.
                        viewArgs(featureViewModel.registrationData())
                    }
                    else -> {
                        _generalError.value = RegistrationValidateViewModel.ValidationError.Error(
                            title = UiText.StringResource(R.string.registration_required_modal_title),
                            message = UiText.StringResource(R.string.registration_required_modal_message)
                        )
                    }
                }
            }
            piiResponse is ApiRequest.Result.Error -> {
                submitted.value = false
                // Codes not listed here get a generic title with the server's own message text
                // shown as the body.
                _generalError.value = when (piiResponse.error.code) {
                    "FN-ACCT-NOTFOUND" -> RegistrationValidateViewModel.ValidationError.Error(
                        title = UiText.StringResource(R.string.registration_invalid_lastfour_modal_title),
                        message = UiText.StringResource(R.string.registration_invalid_lastfour_modal_message)
                    )
                    "FN-ACCT-DISALLOW" -> RegistrationValidateViewModel.ValidationError.Error(
                        title = UiText.StringResource(R.string.registration_required_modal_title),
                        message = UiText.StringResource(R.string.registration_required_modal_message)
                    )
                    // Several accounts match: the customer picks one in the account selector.
                    "FN-ACCT-MULTIPLE" -> {
                        // Navigation runs inside the when, before Success is assigned to
                        // _generalError.
                        navigateToHelp()
                        RegistrationValidateViewModel.ValidationError.Success
                    }
                    else -> RegistrationValidateViewModel.ValidationError.Error(
                        title = UiText.StringResource(R.string.something_went_wrong),
                        message = UiText.DynamicString(piiResponse.error.message)
                    )
                }
            }
            piiResponse == ApiRequest.Result.Idle -> submitted.value = false
        }
    }
}
