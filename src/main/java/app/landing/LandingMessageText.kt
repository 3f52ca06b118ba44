/*
 * Shows the email state's current value formatted into a string resource, and recomposes whenever
 * that state changes.
 */
package app.landing

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.draratix.mobile.R

@Composable
internal fun LandingMessageText(
    messageState: MutableState<String>,
) {
    Text(
        text = stringResource(R.string.ok_message, messageState.value),
    )
}
