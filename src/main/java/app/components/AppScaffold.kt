/*
 * Builds a Material 3 TopAppBar from the given title, navigation icon and color, and hands it to
 * TopBarScaffold as the top bar over the content. The same containerColor tints both the bar and
 * the scaffold behind the content.
 */
package app.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.segmentedcontrol.TopBarScaffold

/**
 * A screen with a top app bar (navigation icon and title) over content that scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    navigationIcon: @Composable (TopAppBarScrollBehavior) -> Unit,
    title: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    // TopBarScaffold passes its scroll behavior into topBar, and that one instance goes to both
    // TopAppBar and navigationIcon, so the icon sees the scrolling the bar reacts to.
    TopBarScaffold(
        topBar = { scrollBehavior ->
            TopAppBar(
                title = title,
                navigationIcon = { navigationIcon(scrollBehavior) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
                scrollBehavior = scrollBehavior,
            )
        },
        scrollable = true,
        containerColor = containerColor,
        content = content,
    )
}
