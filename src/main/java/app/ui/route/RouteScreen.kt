/*
 * Shows the news screen inside the shared info scaffold with one button that builds the newsroom
 * address from the configured website host and opens it through the platform URI handler.
 */
package app.ui.route

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import app.config.getWebsiteUrl
import app.ui.InfoScaffold
import com.draratix.mobile.R

/**
 * The news: the brand's newsroom on its website opens in the browser.
 */
@Composable
fun RouteScreen(
    onNavigateUp: () -> Unit,
    modifier: Modifier?,
) {
    val uriHandler = LocalUriHandler.current
    InfoScaffold(title = stringResource(R.string.news_title), onNavigateUp = onNavigateUp) {
        Text(text = stringResource(R.string.news_text), style = MaterialTheme.typography.bodyLarge)
        OutlinedButton(onClick = { uriHandler.openUri("https://" + getWebsiteUrl() + "/news") }) {
            Text(text = stringResource(R.string.news_open))
        }
    }
}
