package app.registration.validate

/**
 * Sends ValidationEvent.ValidatePhoneNumber each time it is invoked; takes no arguments.
 */
internal class TwoFactorConfirmLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidatePhoneNumber)
    }
}
