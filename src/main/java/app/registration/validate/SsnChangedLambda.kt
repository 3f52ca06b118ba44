package app.registration.validate

/**
 * Forwards each new text value as ValidationEvent.UpdateCode, with no filtering.
 */
internal class SsnChangedLambda(
    private val callback: ValidationActionHandler,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback(ValidationEvent.UpdateCode(p1))
    }
}
