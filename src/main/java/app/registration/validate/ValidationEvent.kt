/*
 * Declares the closed set of events the validation screen can send: field updates that carry the
 * new text, validation triggers for each field, and navigation, error-clearing and submit actions.
 */
package app.registration.validate

sealed class ValidationEvent {
    data class UpdateValidationType(
        val type: ValidationType
    ) : ValidationEvent() {
        override fun toString() = "UpdateValidationType(type=$type)"
    }

    /**
     * Update events carry only the raw field text; nothing here trims or checks it.
     */
    data class UpdatePhoneNumber(val value: String) : ValidationEvent() {
        override fun toString() = "UpdatePhoneNumber(value=$value)"
    }

    data class UpdateCode(val value: String) : ValidationEvent() {
        override fun toString() = "UpdateCode(value=$value)"
    }

    data class UpdatePin(val value: String) : ValidationEvent() {
        override fun toString() = "UpdatePin(value=$value)"
    }

    data class UpdateZipCode(val value: String) : ValidationEvent() {
        override fun toString() = "UpdateZipCode(value=$value)"
    }

    /**
     * Payload-free singletons, so every ValidateCode reference is the same instance and compares
     * equal.
     */
    data object ValidateCode : ValidationEvent() {
        override fun toString() = "ValidateCode"
    }

    data object ValidatePin : ValidationEvent() {
        override fun toString() = "ValidatePin"
    }

    data object ValidatePhoneNumber : ValidationEvent() {
        override fun toString() = "ValidatePhoneNumber"
    }

    data object ValidateZipCode : ValidationEvent() {
        override fun toString() = "ValidateZipCode"
    }

    data object NavigateUp : ValidationEvent() {
        override fun toString() = "NavigateUp"
    }

    data object ClearError : ValidationEvent() {
        override fun toString() = "ClearError"
    }

    /**
     * Submit carries no fields; submitData builds its request from the view model's current field
     * values instead.
     */
    data object Submit : ValidationEvent() {
        override fun toString() = "Submit"
    }
}
