package billing.budget.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import com.draratix.mobile.R

/**
 * A notice slot that opens a page through the uri handler. Kind 2 is the splash's update notice,
 * which sends the user to the app's store page; it cannot be dismissed.
 */
class FaqScreenSlot(
    private val kind: Int,
    private val uriHandler: UriHandler,
) {
    @Composable
    operator fun invoke() {
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { uriHandler.openUri(STORE_PAGE) }) {
                    Text(text = stringResource(R.string.splash_update_button))
                }
            },
            title = { Text(text = stringResource(R.string.splash_update_title)) },
            text = { Text(text = stringResource(R.string.splash_update_message)) },
        )
    }

    private companion object {
        const val STORE_PAGE = "market://details?id=com.draratix.mobile"
    }
}
