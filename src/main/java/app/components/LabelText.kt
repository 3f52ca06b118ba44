/*
 * Shows a label in the theme's bodyMedium style. A null text is shown as empty instead of failing.
 */
package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The one-line labels of list rows.
 */
object LabelText {
    @Composable
    fun Label(text: String?, modifier: Modifier = Modifier) {
        Text(text.orEmpty(), modifier, style = MaterialTheme.typography.bodyMedium)
    }
}
