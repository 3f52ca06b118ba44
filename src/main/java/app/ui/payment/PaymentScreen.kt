/*
 * Shows the billing videos screen inside the shared info scaffold: a body text and, when the
 * remote config holds a non-blank address, a button that passes that address to the platform URI
 * handler.
 */
package app.ui.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.config.RemoteConfig
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The billing and payment videos: the videos page that the remote config names opens in the
 * browser.
 */
@Composable
fun PaymentScreen(
    onNavigateUp: () -> Unit,
    modifier: Modifier?,
) {
    // The handler is read here, during composition, because a CompositionLocal cannot be read
    // inside the click lambda, which runs outside composition.
    val uriHandler = LocalUriHandler.current
    InfoScaffold(title = stringResource(R.string.billing_videos_title), onNavigateUp = onNavigateUp) {
        Text(text = stringResource(R.string.billing_videos_text), style = MaterialTheme.typography.bodyLarge)
        val url = RemoteConfig.billingVideoUrl
        // The address is read on each recomposition, and a blank or empty one hides the button
        // entirely.
        if (url.isNotBlank()) {
            OutlinedButton(onClick = { uriHandler.openUri(url) }) {
                Text(text = stringResource(R.string.billing_videos_watch))
            }
        }
    }
}
