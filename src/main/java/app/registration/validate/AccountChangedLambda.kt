package app.registration.validate

/**
 * Forwards each new text value as ValidationEvent.UpdateZipCode, with no filtering.
 */
internal class AccountChangedLambda(
    private val callback: ValidationActionHandler,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback(ValidationEvent.UpdateZipCode(p1))
    }
}
