package app.segmentedcontrol

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * A screen with a top bar that reacts to the content's scrolling, a bottom bar, an optional bottom
 * sheet, an optional snackbar host, and content that scrolls when it is taller than the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarScaffold(
    topBar: @Composable (TopAppBarScrollBehavior) -> Unit,
    bottomBar: @Composable () -> Unit = {},
    bottomSheet: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    scrollable: Boolean = false,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable () -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { topBar(scrollBehavior) },
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        containerColor = containerColor,
        contentColor = contentColor,
    ) { insets ->
        val body = Modifier.padding(insets)
        Box(modifier = if (scrollable) body.verticalScroll(rememberScrollState()) else body) {
            content()
        }
    }
    bottomSheet()
}

/**
 * The same screen with an untitled top app bar made of a navigation icon and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarScaffold(
    navigationIcon: @Composable (TopAppBarScrollBehavior) -> Unit,
    actions: @Composable RowScope.() -> Unit,
    centerTitle: Boolean,
    background: Color,
    textColor: Color,
    content: @Composable () -> Unit,
) {
    TopBarScaffold(
        topBar = { scrollBehavior ->
            val colors = TopAppBarDefaults.topAppBarColors(
                containerColor = background,
                navigationIconContentColor = textColor,
                actionIconContentColor = textColor,
            )
            val icon: @Composable () -> Unit = { navigationIcon(scrollBehavior) }
            if (centerTitle) {
                CenterAlignedTopAppBar({}, navigationIcon = icon, actions = actions, colors = colors, scrollBehavior = scrollBehavior)
            } else {
                TopAppBar({}, navigationIcon = icon, actions = actions, colors = colors, scrollBehavior = scrollBehavior)
            }
        },
        containerColor = background,
        contentColor = textColor,
        content = content,
    )
}
