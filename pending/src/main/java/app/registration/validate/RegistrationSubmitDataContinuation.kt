package app.registration.validate

import app.api.RegistrationApi
import app.model.ValidationResponse
import app.network.ApiRequest
import app.ui.common.UiText

/**
 * Marks the form busy before the request starts; every terminal result below clears it again.
 */
internal suspend fun RegistrationValidateViewModel.submitData() {
    submitted.value = true

    val params: RegistrationApi.ValidationParams = when (phoneOrSsn.value) {
        RegistrationMethod.Phone -> RegistrationApi.ValidationParams.ByPhone(phoneNumber.value, pin.value)
        RegistrationMethod.SSN -> RegistrationApi.ValidationParams.BySsn(code.value, pin.value)
        // The account-number method sends the zip code in place of the pin.
        RegistrationMethod.AccountNumber -> RegistrationApi.ValidationParams.ByAccountNumber(code.value, zipCode.value)
    }

    ApiRequest.execute(navigator, params).collect { piiResponse ->
        when {
            piiResponse == ApiRequest.Result.Loading -> submitted.value = true
            piiResponse is ApiRequest.Result.Success -> {
                submitted.value = false
                // A missing body ends handling of this emission, with submitted already cleared
                // and error left unchanged.
                val data = piiResponse.data as ValidationResponse? ?: return@collect

                with(featureViewModel) {
                    // Accounts are stored before branching, so every outcome below sees the same
                    // list.
                    accounts.value = data.accounts
                }

                when {
                    // Sufficient data wins even when accounts were also returned.
                    data.dataSufficient -> {
                        error.value = RegistrationValidateViewModel.Action.SuccessAction
                        callbacks.onValidated()
                    }
                    data.accounts.isNotEmpty() -> {
                        error.value = RegistrationValidateViewModel.Action.SuccessAction
                        with(featureViewModel) {
                            // The list is non-empty here; an empty string results only when the
                            // first account has a null id.
                            nextScreen.value = data.accounts.firstOrNull()?.id ?: ""
                        }
                        viewArgs.update(featureViewModel.viewArgs.name.value)
                    }
                    else -> {
                        error.value = RegistrationValidateViewModel.Action.ErrorAction(
                            title = UiText.StringResource(R.string.registration_required_modal_title),
                            message = UiText.StringResource(R.string.registration_required_modal_message)
                        )
                    }
                }
            }
            piiResponse is ApiRequest.Result.Error -> {
                submitted.value = false
                // Error codes are matched by their position in the code enum
                error.value = when (piiResponse.error.code.ordinal) {
                    // Reordering the error-code enum changes which errors hit these branches.
                    17 -> RegistrationValidateViewModel.Action.ErrorAction(
                        title = UiText.StringResource(R.string.registration_invalid_lastfour_modal_title),
                        message = UiText.StringResource(R.string.registration_invalid_lastfour_modal_message)
                    )
                    19 -> RegistrationValidateViewModel.Action.ErrorAction(
                        title = UiText.StringResource(R.string.registration_required_modal_title),
                        message = UiText.StringResource(R.string.registration_required_modal_message)
                    )
                    // Ordinal 20 counts as success: it calls onValidated and clears any error.
                    20 -> {
                        callbacks.onValidated()
                        RegistrationValidateViewModel.Action.SuccessAction
                    }
                    else -> RegistrationValidateViewModel.Action.ErrorAction(
                        title = UiText.StringResource(R.string.something_went_wrong),
                        message = UiText.DynamicString(piiResponse.error.message)
                    )
                }
            }
            // Idle also clears the busy flag, so the form never stays locked without a result.
            piiResponse == ApiRequest.Result.Idle -> submitted.value = false
        }
    }
}
