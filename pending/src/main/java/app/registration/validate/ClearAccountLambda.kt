package app.registration.validate

import K.E0_2

/**
 * Discards its E0_2 argument and always sends ValidationEvent.Continue to the handler.
 */
internal class ClearAccountLambda(
    private val callback: ValidationActionHandler,
) : Function1<E0_2, Unit> {
    override fun invoke(p1: E0_2) {
        callback(ValidationEvent.Continue)
    }
}
