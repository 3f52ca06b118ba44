package app.registration.validate

/**
 * Forwards each new text value as ValidationEvent.UpdatePin, with no filtering.
 */
internal class ZipChangedLambda(
    private val callback: ValidationActionHandler,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        callback(ValidationEvent.UpdatePin(p1))
    }
}
