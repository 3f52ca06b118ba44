package app.registration.validate

import app.registration.validate.RegistrationValidateViewModel.ValidationError

/**
 * What the validate form shows: the chosen validation type, each field's text, error flag and
 * input cap, and the modal over the form.
 */
data class RegistrationValidateViewState(
    val validationType: ValidationType,
    val phoneNumber: String,
    val isPhoneError: Boolean,
    val phoneMaxLength: Int,
    val code: String,
    val isCodeError: Boolean,
    val codeMaxLength: Int,
    val pin: String,
    val isPinError: Boolean,
    val pinMaxLength: Int,
    val zipCode: String,
    val isZipError: Boolean,
    val zipMaxLength: Int,
    val isFormVisible: Boolean,
    val errorModalState: ValidationError,
) {
    companion object {
        val DEFAULT = RegistrationValidateViewState(
            ValidationType.PHONE_SSN,
            "",
            false,
            10,
            "",
            false,
            RegistrationValidateViewModel.paymentLength,
            "",
            false,
            4,
            "",
            false,
            5,
            false,
            ValidationError.Empty,
        )
    }
}
