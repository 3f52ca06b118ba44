package app.registration.validate

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Discards its KeyboardActionScope argument and always sends ValidationEvent.Submit to the handler.
 */
internal class ClearZipLambda(
    private val callback: ValidationActionHandler,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        callback(ValidationEvent.Submit)
    }
}
