package app.registration.validate

/**
 * Invoking it always sends ValidationEvent.ValidateZipCode and takes no arguments.
 */
internal class ConfirmAccountLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidateZipCode)
    }
}
