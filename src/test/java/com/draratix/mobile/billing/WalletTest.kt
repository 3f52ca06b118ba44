/*
 * Drives the wallet screen through removing a card and adding a bank account. The confirmation
 * dialog is clicked through Robolectric's shadow. The processor's form is imitated by requesting
 * its completion URL, and the redirect it answers with is handed to the WebView's client the way a
 * page navigation would be. Reopening the wallet then shows that both changes were saved.
 */
package com.draratix.mobile.billing

import android.app.AlertDialog
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.R
import com.draratix.mobile.ui.billing.wallet.IFrameActivity
import com.draratix.mobile.ui.billing.wallet.WalletActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** Removes the card, then adds a bank account on the processor's page; the wallet keeps both changes. */
    @Test
    fun removesACardAndAddsABankAccount() {
        val ui = signedIn(compose)
        // The wallet is opened for customer 1000000001 through the customer_number extra.
        ui.open(WalletActivity::class.java) { putExtra("customer_number", "1000000001") }
        ui.assertShows("Visa ****1111")
        // Removing asks for confirmation in an AlertDialog. The next line presses its positive
        // button directly through the shadow's latest dialog.
        ui.click("Remove ****1111")
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Settling lets the removal finish and the list redraw before the card's absence is
        // checked.
        ui.settle()
        assertFalse(ui.texts().any { it.contains("****1111") })

        ui.click("Add a bank account")
        // Adding a bank account opens the processor's page in IFrameActivity.
        assertTrue(ui.activity is IFrameActivity)
        // The page's WebView is the first child of the container view.
        val webView = (ui.activity.findViewById<ViewGroup>(R.id.container)).getChildAt(0) as WebView
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The pmCategory query parameter of the loaded page must be check, the bank-account form.
        assertEquals("check", page.getQueryParameter("pmCategory"))
        // What the processor's form sends; its page then sends the browser back to the app.
        val done = URL(page.buildUpon().path(page.path + "/complete").appendQueryParameter("number", "987654321").build().toString())
            .openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header can be read. The request itself is
        // sent when that header is first read.
        done.instanceFollowRedirects = false
        val redirect = Uri.parse(done.getHeaderField("Location"))
        // A main-frame redirect is built by hand for the redirect URL, because nothing real
        // navigates the WebView here.
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true return means the app's client took over the redirect URL instead of loading it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        ui.settle()
        // ****4321 is the last four digits of the 987654321 sent with the completion.
        ui.assertShows("Bank account ****4321")
        // Reopening the wallet shows the list after both changes, not just the screen's own
        // message.
        ui.open(WalletActivity::class.java)
        ui.assertShows("****4321")
        assertFalse(ui.texts().any { it.contains("****1111") })
    }
}
