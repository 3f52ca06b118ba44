package app.ui.common

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text for the UI: a string resource, or text that came as it is (a server message).
 */
sealed class UiText {
    class StringResource(@StringRes val resId: Int) : UiText()

    class DynamicString(val value: String) : UiText()

    @Composable
    fun asString(): String = when (this) {
        is StringResource -> stringResource(resId)
        is DynamicString -> value
    }
}
