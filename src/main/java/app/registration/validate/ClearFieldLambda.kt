package app.registration.validate

import androidx.compose.foundation.text.KeyboardActionScope

/**
 * Ignores its KeyboardActionScope argument and always sends ValidationEvent.Submit.
 */
internal class ClearFieldLambda(
    private val callback: ValidationActionHandler,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        callback(ValidationEvent.Submit)
    }
}
