package com.draratix.mobile.billing

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BillViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** The home's billing tab shows the selected account's amount due and due date. */
    @Test
    fun billingTabShowsAmountDueAndDueDate() {
        val ui = signedIn(compose)
        ui.click("Billing")
        ui.assertShows("Amount due: $120.55")
        assertTrue(ui.texts().toString(), ui.texts().any { it.matches(Regex("Due date: \\d\\d/\\d\\d/\\d{4}")) })
    }

    /** The bill view asks the download manager for the bill's PDF at the server, signed in. */
    @Test
    fun billViewDownloadsTheBillPdfFromTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A PDF viewer is installed, so the bill view downloads rather than asking for one.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setType("application/pdf"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "viewer.Pdf" } })
        val ui = signedIn(compose)
        ui.click("Billing")
        ui.click("View bill")
        ui.assertShows("$120.55")
        ui.click("View bill (PDF)")
        ui.settle()
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertTrue("no download requested", downloads.requestCount > 0)
        val request = shadowOf((0L..10L).firstNotNullOf { downloads.getRequest(it) })
        assertTrue(request.uri.toString(), request.uri.toString().matches(Regex(".*/auth/accounts/1000000001/billing/\\d{8}/pdf\\?raw=true")))
        assertTrue(request.requestHeaders.toString(), request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
    }
}
