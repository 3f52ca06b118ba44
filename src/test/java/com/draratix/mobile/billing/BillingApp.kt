package com.draratix.mobile.billing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.UiDriver
import org.junit.Assert.assertTrue
import server.StubServer

/**
 * Signs in from the launcher as the stand-in server's customer and waits for the signed-in home;
 * open() then starts a billing screen with the intent its caller builds (the home's billing tab
 * that leads to them is not in the build yet).
 */
fun signedIn(compose: ComposeTestRule): UiDriver {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    ui.click("Sign in")
    ui.type("Username", StubServer.USERNAME)
    ui.type("Password", StubServer.PASSWORD)
    ui.click("Sign in")
    // The signed-in home loads the accounts and selects the default one.
    assertTrue(ui.shows("1000000001"))
    return ui
}

fun UiDriver.open(screen: Class<out Activity>, extras: Intent.() -> Unit = {}) {
    activity.startActivity(Intent(activity, screen).apply(extras))
    settle()
}

fun UiDriver.assertShows(text: String) = assertTrue("'$text' not on ${texts()}", shows(text))
