package com.draratix.mobile.billing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.draratix.mobile.UiDriver
import com.draratix.mobile.signIn

/**
 * Signs in from the launcher as the stand-in server's customer and waits for the signed-in home;
 * open() then starts a billing screen with the intent its caller builds (the home's billing tab
 * that leads to them is not in the build yet).
 */
fun signedIn(compose: ComposeTestRule): UiDriver =
    // The signed-in home loads the accounts and selects the default one.
    signIn(compose).also { it.assertShows("1000000001") }

fun UiDriver.open(screen: Class<out Activity>, extras: Intent.() -> Unit = {}) {
    activity.startActivity(Intent(activity, screen).apply(extras))
    settle()
}
