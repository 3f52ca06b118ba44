/*
 * Starts RegistrationWebviewActivity for one account and checks the address its WebView loads. The
 * test then plays the page's part over plain HTTP against StubServer: it fetches the page, submits
 * the completion request, and passes the resulting redirect to the activity's WebViewClient. The
 * activity must then finish with OK, and the profile status must be readable from the token in the
 * result's fragment. A repeated completion for the same account is checked last.
 */
package com.draratix.mobile.unauth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.draratix.mobile.service.entity.ProfileStatusEntity
import com.draratix.mobile.ui.unauthenticated.registration.webview.RegistrationWebviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The sign-up page: it opens the stand-in server's page for the account in the extras, and the
 * page's redirect ends the activity with the new profile's token in the result.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationWebviewTest {
    /**
     * Redirects are not followed, so the 302 and its Location header stay visible to the test.
     */
    private fun get(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    @Test
    fun signUpMakesTheProfileAndReturnsItsToken() {
        server.StubServer.start().reset()
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegistrationWebviewActivity::class.java)
            .putExtra("CUSTOMER_NUMBER", "1000000001")
            .putExtra("PROFILE_TYPE", "Residential")
        // setup runs the activity through its start-up callbacks, so the WebView has already been
        // given its first address.
        val controller = Robolectric.buildActivity(RegistrationWebviewActivity::class.java, intent).setup()
        // The WebView is taken as the first child of the content view. This relies on the activity
        // setting the WebView as its whole content.
        val webView = controller.get().window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView

        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // The query is cleared so that only the server base and path are compared. The customer
        // number is checked on its own.
        assertEquals(server.StubServer.start().baseUrl() + "anon/PECO/registration/signup", page.buildUpon().clearQuery().build().toString())
        assertEquals("1000000001", page.getQueryParameter("customer_number"))
        assertTrue(get(page.toString()).inputStream.reader().readText().contains("Create your profile"))

        // What the page's form sends; the server makes the profile and redirects to the app.
        val done = get(page.buildUpon().path(page.path + "/complete").appendQueryParameter("username", "pat").build().toString())
        assertEquals(302, done.responseCode)
        val redirect = Uri.parse(done.getHeaderField("Location"))
        // A minimal request for the redirect target: main frame, a redirect, GET, and no user
        // gesture.
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A true return means the client handled the app address itself instead of letting the
        // WebView load it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))

        val result = shadowOf(controller.get())
        assertTrue(controller.get().isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The token is the part of the result data's fragment between id_token= and the next &,
        // the same layout the registration tests build.
        val token = result.resultIntent.data!!.fragment!!.substringAfter("id_token=").substringBefore('&')
        // A new sign-up decodes to Active, which the registration tests treat as fully registered.
        assertEquals("Active", ProfileStatusEntity.fromToken(token)?.status)

        // A second sign-up for the same account is refused.
        assertEquals(409, get(page.buildUpon().path(page.path + "/complete").appendQueryParameter("username", "pat").build().toString()).responseCode)
    }
}
