package com.draratix.mobile

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric, as a person would see it (not part of `mvn test`; surefire excludes it):
 *   mvn -q test -Dtest=AppRunner [-Dapp.activity=.ui.SomeActivity] [-Dapp.actions='click:Sign in;type:Username=ann']
 * Starts the stand-in server (stubs/server) and points the app at it, launches the manifest's LAUNCHER
 * activity (or app.activity), performs app.actions in order (following the activities the app starts and
 * the results they return), then prints the screen's text (views and Compose semantics), writes
 * target/screens/app.png, leaves the app and prints the screens that the session recording uploaded.
 * Actions, separated by ';':  click:<text|id name>   type:<id name|hint|label>=<text>   wait:<ms>
 *   open:<activity class> (started from the screen on top, as its caller would)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @get:Rule
    val compose = createEmptyComposeRule()

    init {
        server.StubServer.start()
    }

    @Test
    fun run() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The manifest's startup provider, which the system starts with the process (Robolectric does not).
        org.robolectric.Robolectric.setupContentProvider(app.provider.StartupProvider::class.java)
        val intent = System.getProperty("app.activity")?.takeIf { it.isNotBlank() }?.let {
            Intent().setClassName(context, if (it.startsWith(".")) context.packageName + it else it)
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        val ui = UiDriver(compose, intent)
        for (action in System.getProperty("app.actions", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("> $action")
            val (verb, arg) = action.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "click" -> ui.click(arg)
                "type" -> arg.split('=', limit = 2).let { ui.type(it[0], it.getOrElse(1) { "" }) }
                "wait" -> ui.settle(arg.toLong())
                "open" -> ui.activity.startActivity(Intent().setClassName(context,
                    if (arg.startsWith(".")) context.packageName + arg else arg)).also { ui.settle() }
                else -> error("unknown action $action")
            }
        }
        for (started in ui.started) {
            println("== started ${started.component?.className ?: (started.action + " " + started.data)} " +
                (started.extras?.keySet()?.associateWith { started.extras?.get(it) } ?: ""))
        }
        val root = ui.activity.window.decorView
        println("== ${ui.activity.javaClass.name}")
        ui.printScreen()
        val file = Screens.save(root, System.getProperty("app.screenshot", "app"))
        println("== screenshot: ${file.absolutePath}")
        // Leaving the app ends its last screen, which the session recording then uploads.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(ui.activity)
        app.di.DecibelSdk.screens()?.awaitIdle()
        for ((session, uploaded) in server.StubServer.start().collection.sessions()) {
            println("== session $session uploaded screens " + uploaded.map { ((it as Map<*, *>)["screen"] as Map<*, *>)["name"] })
        }
    }
}
