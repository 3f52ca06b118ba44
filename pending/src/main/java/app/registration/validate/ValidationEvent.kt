package app.registration.validate

/**
 * Sealed, so a `when` over events must cover every subtype listed here.
 */
internal sealed class ValidationEvent {
    data class SelectValidationType(
        val type: RegistrationMethod
    ) : ValidationEvent() {
        /**
         * Each override gives the same text as the generated data-class toString, so the entered
         * value appears in full.
         */
        override fun toString() = "SelectValidationType(type=$type)"
    }

    data class UpdatePhoneNumber(val number: String) : ValidationEvent() {
        override fun toString() = "UpdatePhoneNumber(number=$number)"
    }

    data class UpdateAccountNumber(val number: String) : ValidationEvent() {
        override fun toString() = "UpdateAccountNumber(number=$number)"
    }

    data class UpdateSSN(val number: String) : ValidationEvent() {
        override fun toString() = "UpdateSSN(number=$number)"
    }

    data class UpdateZip(val number: String) : ValidationEvent() {
        override fun toString() = "UpdateZip(number=$number)"
    }

    /**
     * A data object is a single instance with structural equality, so events compare by identity
     * safely.
     */
    data object ValidateAccountNumber : ValidationEvent() {
        override fun toString() = "ValidateAccountNumber"
    }

    data object ValidateSSN : ValidationEvent() {
        override fun toString() = "ValidateSSN"
    }

    data object ValidatePhoneNumber : ValidationEvent() {
        override fun toString() = "ValidatePhoneNumber"
    }

    data object ValidateZip : ValidationEvent() {
        override fun toString() = "ValidateZip"
    }

    data object NavigateUp : ValidationEvent() {
        override fun toString() = "NavigateUp"
    }

    data object ClearErrors : ValidationEvent() {
        override fun toString() = "ClearErrors"
    }

    data object Continue : ValidationEvent() {
        override fun toString() = "Continue"
    }
}
