package app.registration.validate

/**
 * Sends ValidationEvent.ValidateSsn, the same event as ConfirmLambda, from its own class.
 */
internal class ConfirmZipLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidateSsn)
    }
}
