/*
 * Draws the body of the maintenance card: a centred image, the maintenance message and a small
 * caption line, stacked in a column with medium spacing and padding. The message comes from the
 * view state that MaintenanceSurfaceContent passes in.
 */
package ui.maintenance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.draratix.mobile.R
import app.ui.theme.AppTheme

/**
 * Stateless, so it recomposes only when the caller hands it a different view state.
 */
@Composable
internal fun MaintenanceCardContent(viewState: MaintenanceFullViewState) {
    // The column is capped at 460 dp, so on a wide screen the text wraps at that width instead of
    // spanning the whole card.
    Column(
        modifier = Modifier
            .padding(AppTheme.spacing.medium)
            .widthIn(max = 460.dp),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        // The image is decorative, so it has no content description, and it centres itself because
        // the column aligns its children to the start by default.
        Image(
            painter = painterResource(R.drawable.network_connect),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // A null message, as in the EMPTY state before combine first emits, falls back to the
        // built-in maintenance text.
        Text(
            text = viewState.message ?: stringResource(R.string.maintenance_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headlineLarge
        )
        // The inner Text sets no style of its own, so it takes the overline style provided here.
        ProvideTextStyle(AppTheme.typography.overline) {
            Text(
                text = "testing"
            )
        }
    }
}
