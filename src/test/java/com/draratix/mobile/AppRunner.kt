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
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, as a person would see it (not part of `mvn test`; surefire excludes it):
 *   mvn -q test -Dtest=AppRunner [-Dapp.activity=.ui.SomeActivity] [-Dapp.actions='type:Username=ann;click:Sign In']
 * Starts the stand-in server (stubs/server) and points the app at it, launches the manifest's LAUNCHER
 * activity (or app.activity), performs app.actions in order, then prints
 * the screen's text (views and Compose semantics) and writes target/screens/app.png.
 * Actions, separated by ';':  click:<text|id name>   type:<id name|hint|label>=<text>   wait:<ms>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    init {
        server.StubServer.start()
    }

    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = System.getProperty("app.activity")?.takeIf { it.isNotBlank() }?.let {
            Intent().setClassName(context, if (it.startsWith(".")) context.packageName + it else it)
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        Robolectric.buildActivity(type, intent).setup().use { controller ->
            var activity = controller.get()
            for (action in System.getProperty("app.actions", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                println("> $action")
                val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (verb) {
                    "click" -> click(activity, arg)
                    "type" -> arg.split('=', limit = 2).let { type(activity, it[0], it.getOrElse(1) { "" }) }
                    "wait" -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.toLong()))
                    else -> error("unknown action $action")
                }
                shadowOf(Looper.getMainLooper()).idle()
                // follow a newly started activity, as the user would see it
                shadowOf(activity).nextStartedActivity?.let { next ->
                    @Suppress("UNCHECKED_CAST")
                    val nextType = Class.forName(next.component!!.className) as Class<Activity>
                    activity = Robolectric.buildActivity(nextType, next).setup().get()
                }
            }
            val root = activity.window.decorView
            println("== ${activity.javaClass.name}")
            printViews(activity, root, "")
            val file = Screens.save(root, System.getProperty("app.screenshot", "app"))
            println("== screenshot: ${file.absolutePath}")
        }
    }

    private fun idName(activity: Activity, v: View) =
        if (v.id > 0) runCatching { activity.resources.getResourceEntryName(v.id) }.getOrNull() else null

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun composeNodes(root: View): List<SemanticsNode> =
        views(root).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.toList()

    private fun text(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun printViews(activity: Activity, v: View, indent: String) {
        if (v.visibility != View.VISIBLE) return
        val id = idName(activity, v)?.let { "#$it" } ?: ""
        when {
            v is ViewRootForTest -> {
                println("$indent${v.javaClass.simpleName}$id (Compose)")
                for (n in composeNodes(v)) {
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
        if (v is ViewGroup) for (i in 0 until v.childCount) printViews(activity, v.getChildAt(i), "$indent  ")
    }

    private fun click(activity: Activity, target: String) {
        val root = activity.window.decorView
        views(root).firstOrNull { v ->
            v.isShown && (idName(activity, v) == target || (v is TextView && v.text.toString().equals(target, true)) ||
                v.contentDescription?.toString() == target)
        }?.let { it.performClick(); return }
        composeNodes(root).firstOrNull { n -> text(n) == target && n.config.contains(SemanticsActions.OnClick) }
            ?.let { n -> n.config[SemanticsActions.OnClick].action?.invoke(); return }
        // a Compose text inside a clickable parent (e.g. Button { Text("Go") }) when merging is off
        composeNodes(root).firstOrNull { n -> text(n).contains(target) }?.let { n ->
            generateSequence(n) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
                ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        }
        error("nothing to click with text or id '$target'")
    }

    private fun type(activity: Activity, target: String, value: String) {
        val root = activity.window.decorView
        views(root).filterIsInstance<EditText>().firstOrNull { e ->
            idName(activity, e) == target || e.hint?.toString() == target
        }?.let { it.setText(value); return }
        composeNodes(root).firstOrNull { n -> n.config.contains(SemanticsActions.SetText) && text(n).contains(target) }
            ?.let { n -> n.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value)); return }
        error("no text field '$target'")
    }
}
