package app.registration.validate

/**
 * Sends ValidationEvent.ValidatePin, the same event as ConfirmLambda, from its own class.
 */
internal class ConfirmZipLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidatePin)
    }
}
