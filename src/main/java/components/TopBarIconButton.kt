package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The icons a top bar button can show.
 */
enum class TopBarIcon(val imageVector: ImageVector) {
    CLOSE(Icons.Filled.Close),
}

/**
 * A top bar icon button; [text] is what screen readers say for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarIconButton(
    text: String,
    onClick: () -> Unit,
    icon: TopBarIcon,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    IconButton(onClick = onClick) {
        Icon(imageVector = icon.imageVector, contentDescription = text)
    }
}
