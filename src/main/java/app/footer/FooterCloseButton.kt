package app.footer

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.draratix.mobile.R
import components.TopBarIcon
import components.TopBarIconButton

@OptIn(ExperimentalMaterial3Api::class)
class FooterCloseButton(
    val onClose: () -> Unit
) {

    /**
     * The TopAppBarScrollBehavior value is passed unchanged as the button's scroll behavior. The
     * text is the close description.
     */
    val content: @Composable (TopAppBarScrollBehavior) -> Unit = {
        val closeDesc = stringResource(R.string.cd_close)
        TopBarIconButton(
            text = closeDesc,
            onClick = onClose,
            icon = TopBarIcon.CLOSE,
            scrollBehavior = it
        )
    }
}
