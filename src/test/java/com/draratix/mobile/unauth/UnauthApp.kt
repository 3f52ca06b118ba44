package com.draratix.mobile.unauth

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the launcher against the stand-in server on a device that is online, and waits for what
 * the screens show.
 */
class UnauthApp(private val rule: ComposeTestRule) {
    val scenario: ActivityScenario<UnauthenticatedActivity>

    init {
        server.StubServer.start().reset()
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        scenario = ActivityScenario.launch(UnauthenticatedActivity::class.java)
        waitFor("Sign in")
    }

    fun waitFor(text: String) = waitFor(hasText(text, substring = true))

    fun waitFor(matcher: SemanticsMatcher) {
        rule.waitUntil(20_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Waits for the node with that text, scrolls it into view when it is in a scrolling list, and clicks it. */
    fun click(text: String) {
        waitFor(hasText(text))
        if (rule.onAllNodes(hasText(text) and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNode(hasText(text)).performScrollTo()
        }
        rule.onNode(hasText(text)).performClick()
        rule.waitForIdle()
    }

    val activity: Activity
        get() {
            var current: Activity? = null
            scenario.onActivity { current = it }
            return current!!
        }
}
