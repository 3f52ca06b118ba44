package app.footer

import S.F3_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.CloseButtonKind
import components.SheetCloseButton

class FooterCloseButton(
    val onClose: () -> Unit
) {

    /**
     * The F3_2 value is passed unchanged as the button state. The title is the close description.
     */
    val content: @Composable (F3_2) -> Unit = {
        val closeDesc = stringResource(R.string.cd_close)
        SheetCloseButton(
            title = closeDesc,
            onClick = onClose,
            kind = CloseButtonKind.CLOSE,
            state = it
        )
    }
}
