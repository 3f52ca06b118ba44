package app.registration.validate

/**
 * Maps a segment index to a validation type and must mirror selectedSegment in
 * ValidationSwitcherContent.
 */
internal class ValidationTypeLambda(
    private val callback: ValidationActionHandler,
) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        // Segment 0 selects account number with SSN, any other segment selects ZIP
        val validationType = if (p1.toInt() == 0) {
            ValidationType.Code
        } else ValidationType.ZIP_CODE
        callback(
            ValidationEvent.UpdateValidationType(validationType)
        )
    }
}
