package app.registration.validate

/**
 * Maps a segment index to a validation type and must mirror selectedSegment in
 * ValidationSwitcherContent.
 */
internal class ValidationTypeLambda(
    private val callback: ValidationActionHandler,
) : Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        // Segment 0 selects SSN, any other segment selects ZIP
        val validationType = if (p1.toInt() == 0) {
            OneTimePaymentHandler.ACCT_SSN
        } else OneTimePaymentHandler.ACCT_ZIP
        callback(
            ValidationEvent.SelectValidationType(validationType)
        )
    }
}
