package app.common

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.registration.validate.ValidationScreens

/**
 * A trailing icon button that flips [state] on each tap. [kind] picks the icon: 1 is the
 * account-number help icon, whose state shows or hides the help sheet.
 */
class ToggleIconLambda(
    private val kind: Int,
    private val state: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            1 -> IconButton(onClick = { state.value = !state.value }) {
                ValidationScreens.accountNumberHelp()
            }
        }
    }
}
