package app.registration.validate

/**
 * Invoking it always sends ValidationEvent.ValidateCode to the handler.
 */
internal class BackActionLambda(
    private val callback: ValidationActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        callback(ValidationEvent.ValidateCode)
    }
}
