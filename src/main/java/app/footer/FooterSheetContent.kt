/*
 * Supplies a primary sticky footer labelled with the continue string and forwards its click to the
 * onClick callback given at construction.
 */
package app.footer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.draratix.mobile.R
import components.PrimaryStickyFooter

class FooterSheetContent(
    val onClick: () -> Unit
) {

    val content: @Composable () -> Unit = {
        PrimaryStickyFooter(onClick = onClick) {
            Text(text = stringResource(R.string.btn_continue))
        }
    }
}
