package app.environment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The build and environment line under the landing's buttons. Release builds show nothing; other
 * builds open the developer settings when it is tapped.
 */
@Composable
fun EnvironmentInfo(
    modifier: Modifier,
    isRelease: Boolean,
    appVersion: String,
    environment: String,
    buildNumber: String,
    buildTime: String,
    onClick: () -> Unit,
) {
    if (isRelease) return
    Text(
        text = listOf(appVersion, if (buildNumber.isNotEmpty()) "($buildNumber)" else "", environment, buildTime).filter { it.isNotEmpty() }.joinToString(" "),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onBackground,
        modifier = modifier.clickable(onClick = onClick).padding(8.dp),
    )
}
