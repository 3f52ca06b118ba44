package app.registration.validate

/**
 * Forwards each new phone-number text as ValidationEvent.UpdatePhoneNumber, with no filtering.
 */
internal class TwoFactorValueChangedLambda(
    private val callback: ValidationActionHandler,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback(ValidationEvent.UpdatePhoneNumber(p1))
    }
}
