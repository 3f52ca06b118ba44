package app.registration.validate

/**
 * Where the validate form sends its events.
 */
fun interface ValidationActionHandler {
    fun onEvent(event: ValidationEvent)

    operator fun invoke(event: ValidationEvent) = onEvent(event)
}
