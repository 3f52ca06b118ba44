package com.draratix.mobile

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Drives the app as a user would, for the tests and AppRunner: a stack of the activities the app
 * started (a finished one hands its result back to the one below), clicks and typing on views and
 * Compose nodes, and the screen's text.
 */
class UiDriver(private val compose: ComposeTestRule, intent: Intent) {
    private class Entry(val activity: Activity, val startedWith: Intent?)

    private val stack = ArrayDeque<Entry>()

    /** Every intent the app started, in order, also those whose activity is not in the build. */
    val started = mutableListOf<Intent>()

    val activity: Activity get() = stack.last().activity

    init {
        online()
        // Compose's frames come from the rule's clock, which settle() advances: the logos turn for
        // ever, so the screens are never idle.
        compose.mainClock.autoAdvance = false
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Entry(Robolectric.buildActivity(type, intent).setup().get(), null))
        settle()
    }

    companion object {
        /** Robolectric's default network has no internet capability; a device that is online has it. */
        fun online() {
            val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>()
                .getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
    }

    /** Lets the app's server calls (on OkHttp's threads) come back and the screen recompose. */
    fun settle(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            compose.mainClock.advanceTimeBy(50)
            follow()
        }
    }

    /** Follows a newly started activity, and goes back to the previous one when the top one finished. */
    private fun follow() {
        val top = stack.last()
        shadowOf(top.activity).nextStartedActivity?.let { next ->
            started.add(next)
            @Suppress("UNCHECKED_CAST")
            val type = runCatching { Class.forName(next.component!!.className) as Class<Activity> }.getOrNull()
            if (type != null) stack.add(Entry(Robolectric.buildActivity(type, next).setup().get(), next))
        }
        if (stack.size > 1 && stack.last().activity.isFinishing) {
            val finished = stack.removeLast()
            val shadow = shadowOf(finished.activity)
            shadowOf(activity).receiveResult(finished.startedWith, shadow.resultCode, shadow.resultIntent)
        }
    }

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** The windows of the activity on top: its own and its dialogs. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return roots.filter { it.isShown && ownerOf(it.context) === activity }
    }

    /** The activity a window belongs to; a decor view's context keeps it in DecorContext. */
    private fun ownerOf(context: android.content.Context?): Activity? = when {
        context is Activity -> context
        context?.javaClass?.name == "com.android.internal.policy.DecorContext" ->
            ownerOf((context.javaClass.getDeclaredField("mContext").apply { isAccessible = true }
                .get(context) as java.lang.ref.WeakReference<*>).get() as android.content.Context?)
        context is android.content.ContextWrapper -> ownerOf(context.baseContext)
        else -> null
    }

    /** The Compose nodes of the activity on top, dialogs included. */
    private fun composeNodes(): List<SemanticsNode> =
        windows().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    fun idName(v: View) =
        if (v.id > 0) runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun text(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** The visible texts of the screen, views and Compose nodes. */
    fun texts(): List<String> =
        windows().flatMap { views(it) }.filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.toList() +
            composeNodes().map(::text).filter { it.isNotEmpty() }

    /** Whether the text shows, waiting up to a few seconds for the app's server calls and screens. */
    fun shows(text: String, waitMillis: Long = 8000): Boolean {
        var waited = 0L
        while (texts().none { it.contains(text) }) {
            if (waited >= waitMillis) return false
            settle(200)
            waited += 200
        }
        return true
    }

    /** Fails, naming what the screen shows instead, unless the text shows. */
    fun assertShows(text: String) = org.junit.Assert.assertTrue("'$text' not on ${texts()}", shows(text))

    fun click(target: String) {
        shows(target)
        val root = activity.window.decorView
        // the screen first, then the windows over it (a dialog's buttons)
        (views(root) + windows().reversed().asSequence().flatMap { views(it) }).firstOrNull { v ->
            v.isShown && (idName(v) == target || (v is TextView && v.text.toString().equals(target, true)) ||
                v.contentDescription?.toString() == target)
        }?.let { v ->
            // a tap on a text that is not clickable itself (and no check box) lands on its clickable row
            (generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it is android.widget.Checkable } ?: v).performClick()
            settle(); return
        }
        val nodes = composeNodes()
        nodes.firstOrNull { n -> text(n) == target && n.config.contains(SemanticsActions.OnClick) }
            ?.let { n -> n.config[SemanticsActions.OnClick].action?.invoke(); settle(); return }
        // a Compose text inside a clickable parent (e.g. Button { Text("Go") }) when merging is off
        nodes.firstOrNull { n -> text(n).contains(target) }?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
                ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); settle(); return }
        }
        error("nothing to click with text or id '$target' on ${texts()}")
    }

    fun type(target: String, value: String) {
        shows(target)
        views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { e ->
            idName(e) == target || e.hint?.toString() == target
        }?.let { it.setText(value); settle(); return }
        composeNodes().firstOrNull { n -> n.config.contains(SemanticsActions.SetText) && text(n).contains(target) }
            ?.let { n -> n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)); settle(); return }
        error("no text field '$target' on ${texts()}")
    }

    /** The screen as a tree of views and Compose texts, each window (dialogs too), for AppRunner's print-out. */
    fun printScreen() = windows().forEach { print(it, "") }

    private fun print(v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = idName(v)?.let { "#$it" } ?: ""
        when {
            v is ViewRootForTest -> {
                println("$indent${v.javaClass.simpleName}$id (Compose)")
                for (n in v.semanticsOwner.getAllSemanticsNodes(true)) {
                    val t = text(n)
                    val click = if (n.config.contains(SemanticsActions.OnClick)) " [clickable]" else ""
                    if (t.isNotEmpty() || click.isNotEmpty()) println("$indent  \"$t\"$click")
                }
                return
            }
            v is TextView -> println("$indent${v.javaClass.simpleName}$id \"${v.text}\"" +
                (if (v is EditText && v.text.isEmpty()) " hint=\"${v.hint}\"" else "") +
                (if (v.isClickable) " [clickable]" else ""))
            v is ViewGroup && id.isNotEmpty() -> println("$indent${v.javaClass.simpleName}$id")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), "$indent  ")
    }
}
