package com.draratix.mobile

import android.app.Activity
import android.content.Intent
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
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app as a user would, for the tests and AppRunner: a stack of the activities the app
 * started (a finished one hands its result back to the one below), clicks and typing on views and
 * Compose nodes, and the screen's text.
 */
class UiDriver(intent: Intent) {
    private class Entry(val activity: Activity, val startedWith: Intent?)

    private val stack = ArrayDeque<Entry>()

    /** Every intent the app started, in order, also those whose activity is not in the build. */
    val started = mutableListOf<Intent>()

    val activity: Activity get() = stack.last().activity

    init {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Entry(Robolectric.buildActivity(type, intent).setup().get(), null))
        settle()
    }

    /** Lets the app's server calls (on OkHttp's threads) come back and the screen recompose. */
    fun settle(millis: Long = 1500) {
        repeat((millis / 50).toInt()) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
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

    private fun composeNodes(): List<SemanticsNode> =
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.toList()

    fun idName(v: View) =
        if (v.id > 0) runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun text(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** The visible texts of the screen, views and Compose nodes. */
    fun texts(): List<String> =
        views(activity.window.decorView).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }.toList() +
            composeNodes().map(::text).filter { it.isNotEmpty() }

    fun shows(text: String) = texts().any { it.contains(text) }

    fun click(target: String) {
        val root = activity.window.decorView
        views(root).firstOrNull { v ->
            v.isShown && (idName(v) == target || (v is TextView && v.text.toString().equals(target, true)) ||
                v.contentDescription?.toString() == target)
        }?.let { it.performClick(); settle(); return }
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
        views(activity.window.decorView).filterIsInstance<EditText>().firstOrNull { e ->
            idName(e) == target || e.hint?.toString() == target
        }?.let { it.setText(value); settle(); return }
        composeNodes().firstOrNull { n -> n.config.contains(SemanticsActions.SetText) && text(n).contains(target) }
            ?.let { n -> n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)); settle(); return }
        error("no text field '$target' on ${texts()}")
    }

    /** The screen as a tree of views and Compose texts, for AppRunner's print-out. */
    fun print(v: View = activity.window.decorView, indent: String = "") {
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
