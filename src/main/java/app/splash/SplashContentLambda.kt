/*
 * Lays out the splash body inside the scaffold's insets: either an action button that sends
 * LandingEvent.Back or the animated logo, with the install-status footer pinned to the bottom-end
 * corner. The visible flag it holds is the one SplashScreen uses to open the settings sheet.
 */
package app.splash

import app.landing.LandingEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.landing.FlagSetter
import app.footer.SplashFooter

class SplashContentLambda(
    private val viewState: SplashState,
    private val onAction: (LandingEvent) -> Unit,
    private val visible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(insets: PaddingValues) {
        Box(
            modifier = Modifier.padding(insets),
        ) {
            when {
                viewState.showActionButton -> SplashActionButton(null, { onAction(LandingEvent.Back) })
                else -> SplashLogoContent(null)
            }
            // isRelease is true only for the exact, case-sensitive buildType "release"; the
            // FlagSetter is remembered without keys, so it keeps the first visible state it was
            // built with.
            SplashFooter(
                modifier = Modifier.align(Alignment.BottomEnd),
                isRelease = viewState.buildType == "release",
                installFailed = viewState.installFailed,
                installQueued = viewState.installQueued,
                isInstalling = viewState.isInstalling,
                progress = viewState.progress,
                onToggleDevMenu = remember { FlagSetter(visible, 1) },
            )
        }
    }
}
