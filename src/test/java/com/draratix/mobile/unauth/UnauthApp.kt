package com.draratix.mobile.unauth

import android.app.Activity
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import com.draratix.mobile.UiDriver
import com.draratix.mobile.ui.unauthenticated.UnauthenticatedActivity

/**
 * Starts the launcher against the stand-in server on a device that is online, and waits for what
 * the screens show.
 */
class UnauthApp(private val rule: ComposeTestRule) {
    val scenario: ActivityScenario<UnauthenticatedActivity>

    init {
        server.StubServer.start().reset()
        UiDriver.online()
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
