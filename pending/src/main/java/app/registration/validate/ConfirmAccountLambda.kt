package app.registration.validate

/**
 * Invoking it always sends ValidationEvent.ValidateZip and takes no arguments.
 */
internal class ConfirmAccountLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidateZip)
    }
}
