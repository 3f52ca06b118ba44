/*
 * Calls ScreenConfig.update with the drawer state and animate flag only when expanded is true and
 * the state is non-null.
 */
package app.segmentedcontrol

import f.h_2
import screen.ScreenConfig

suspend fun AppScreenEffect(expanded: Boolean, drawerState: h_2?, animate: Boolean) {
    if (expanded) {
        drawerState?.let { ScreenConfig.update(it, animate) }
    }
}
