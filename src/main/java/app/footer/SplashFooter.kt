/*
 * Shows, in a padded column aligned to its end edge, at most one line about an update install,
 * then, outside release builds, a tappable version label. The footer keeps no state of its own:
 * the caller passes every flag, the progress value and the tap handler.
 */
package app.footer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.BuildConfig
import com.draratix.mobile.R

/**
 * The splash's footer: the state of an update being installed and, outside release builds, the
 * version, which opens the developer settings when tapped.
 */
@Composable
fun SplashFooter(
    modifier: Modifier = Modifier,
    isRelease: Boolean,
    installFailed: Boolean,
    installQueued: Boolean,
    isInstalling: Boolean,
    progress: Float,
    onToggleDevMenu: () -> Unit,
) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.End) {
        // The first true flag wins, so installing hides queued and failed, and queued hides
        // failed; with none true, no status line appears.
        when {
            // Progress goes in as a lambda, which the indicator reads when it draws.
            isInstalling -> LinearProgressIndicator(progress = { progress }, modifier = Modifier.width(120.dp))
            installQueued -> Text(text = stringResource(R.string.splash_update_queued), style = MaterialTheme.typography.bodySmall)
            installFailed -> Text(text = stringResource(R.string.splash_update_failed), style = MaterialTheme.typography.bodySmall)
        }
        // The label joins the version name and the build type with one space, and a tap runs the
        // caller's handler.
        if (!isRelease) {
            Text(
                text = BuildConfig.VERSION_NAME + " " + BuildConfig.BUILD_TYPE,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.clickable(onClick = onToggleDevMenu),
            )
        }
    }
}
