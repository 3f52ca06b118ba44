package app.registration.validate

/**
 * Sends ValidationEvent.ValidatePin each time it is invoked; takes no arguments.
 */
internal class ConfirmLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidatePin)
    }
}
