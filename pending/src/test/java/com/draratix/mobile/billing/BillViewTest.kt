package com.draratix.mobile.billing

import androidx.fragment.app.FragmentActivity
import app.billview.BillViewFragment
import app.billview.BillingViewModel
import com.draratix.mobile.DraratixMobileApplication
import com.google.android.gms.internal.measurement.c2_2
import java.net.HttpURLConnection
import java.net.URL
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment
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

    /** While the server has bills under maintenance, the bill view says so instead of a bill. */
    @Test
    fun billViewShowsBillMaintenance() {
        val ui = signedIn(compose)
        ui.click("Billing")
        ui.click("View bill")
        ui.assertShows("Bills are being updated. Please check back later.")
    }

    /**
     * The bill's PDF, once downloaded from the server's PDF route (the system download manager's
     * work, done here by the test), opens from the bill view in the installed PDF viewer.
     */
    @Test
    fun billViewOpensTheBillPdfFromTheServer() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A PDF viewer is installed, so the bill view downloads rather than asking for one.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW).setType("application/pdf"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "viewer"; name = "viewer.Pdf" } })
        server.setBillMaintenance(false)
        val ui = signedIn(compose)
        ui.click("Billing")
        ui.click("View bill")
        ui.assertShows("$120.55")
        val fragment = (ui.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BillViewFragment>().single()
        val statement = app.formatting.AccountNumberFormatter.formatter.format((fragment.viewModel as BillingViewModel).billDetails.statementValue)
        val file = c2_2.c("1000000001", statement)
        // Robolectric keeps the public Downloads folder outside its external storage; on a device
        // Downloads is inside it, where the bill view's file provider shares from.
        ShadowEnvironment.setExternalStorageDirectory(file.parentFile!!.parentFile!!.toPath())
        val pdf = URL(server.baseUrl() + "auth/accounts/1000000001/billing/$statement/pdf?raw=true").openConnection() as HttpURLConnection
        pdf.setRequestProperty("Authorization", "Bearer " + DraratixMobileApplication.sessionStore().accessToken())
        file.parentFile!!.mkdirs()
        pdf.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
        assertTrue(file.readText().startsWith("%PDF"))

        ui.click("View bill (PDF)")
        ui.settle()
        val view = ui.started.last()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.draratix.mobile.peco.fileprovider", view.data!!.authority)
        assertTrue(view.data.toString(), view.data!!.path!!.endsWith("/" + file.name))
    }
}
