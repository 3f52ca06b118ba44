package com.draratix.mobile

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import service.ResultCallback

/**
 * Signs in from the launcher as the stand-in server's customer, then selects the default account and
 * loads its details as the signed-in home does; returns the driver of the launcher's screens.
 */
fun signIn(compose: ComposeTestRule): UiDriver {
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val ui = UiDriver(compose, context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    ui.click("Sign in")
    ui.type("Username", "customer")
    ui.type("Password", "Secret123")
    ui.click("Sign in")
    val sums = DraratixMobileApplication.serviceLocator().sumService
    val accounts = await<List<v4.Account>> { sums.loadSessions(it) }
    sums.removeSession(accounts.first { it.isDefault })
    await<v4.MoveAccount> { sums.fetchSession(sums.session, it) }
    return ui
}

/** The value of a service call, running the main looper until it comes back. */
fun <T> await(start: (ResultCallback<T>) -> Unit): T {
    var done = false
    var value: T? = null
    start { value = it.value; done = true }
    val deadline = System.currentTimeMillis() + 10_000
    while (!done) {
        check(System.currentTimeMillis() < deadline) { "no result within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value!!
}

/** Signs in, then opens a screen with the intent its caller builds. */
fun signedInAt(compose: ComposeTestRule, intent: Intent): UiDriver {
    signIn(compose)
    return UiDriver(compose, intent)
}
