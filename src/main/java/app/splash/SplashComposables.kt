package app.splash

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.draratix.mobile.R

/**
 * The splash's fixed pieces of content, created once.
 */
object SplashComposables {
    val actionButtonLabel: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.splash_retry))
    }

    val actionOverlay: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.splash_network_error),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
        )
    }

    val revealContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.splash_loading),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
