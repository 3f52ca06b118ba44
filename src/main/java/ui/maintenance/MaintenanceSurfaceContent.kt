/*
 * Puts the maintenance card content inside a Material 3 card that uses the surface and onSurface
 * colours of the theme in effect where it is called.
 */
package ui.maintenance

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun MaintenanceSurfaceContent(viewState: MaintenanceFullViewState) {
    val colorScheme = MaterialTheme.colorScheme
    // Only the colours are set. Shape and elevation stay at the card's defaults.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorScheme.surface,
            contentColor = colorScheme.onSurface
        )
    ) {
        MaintenanceCardContent(viewState)
    }
}
