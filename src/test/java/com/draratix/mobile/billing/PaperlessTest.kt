/*
 * Checks that paperless billing keeps each enroll and unenroll on the server. It enrolls the
 * accounts, reopens the screen to untick account 1000000002, updates, then reopens the screen once
 * more and reads each row's checkbox straight from the list view.
 */
package com.draratix.mobile.billing

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.draratix.mobile.ui.billing.paperless.PaperlessBillingActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperlessTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StubServer.start()

    @After
    fun reset() = server.reset()

    /** Enrolls the accounts, then unticks one and updates: the server keeps each change. */
    @Test
    fun enrollsThenUnenrollsAnAccount() {
        val ui = signedIn(compose)
        ui.open(PaperlessBillingActivity::class.java)
        ui.assertShows("1000000002")
        ui.click("Enroll in paperless billing")
        // Enrolling leaves the paperless screen, so it has to be opened again to make the next
        // change.
        assertTrue(ui.activity !is PaperlessBillingActivity)
        ui.open(PaperlessBillingActivity::class.java)
        ui.assertShows("Update paperless billing")
        // A row's text starts with its account number, so this finds 1000000002's row and clicks
        // it to untick it.
        ui.click(ui.texts().first { it.startsWith("1000000002") })
        ui.click("Update paperless billing")
        ui.open(PaperlessBillingActivity::class.java)
        ui.assertShows("1000000002")
        // The rows are read from the RecyclerView with id list, because a checkbox's ticked state
        // is not part of its text.
        val row = ui.activity.window.decorView.findViewById<androidx.recyclerview.widget.RecyclerView>(com.draratix.mobile.R.id.list)
        // Each child is a CheckBox. Its first ten characters are the account number, which is
        // paired with whether the box is ticked.
        val checked = (0 until row.childCount).map { (row.getChildAt(it) as android.widget.CheckBox).let { b -> b.text.take(10).toString() to b.isChecked } }
        // Only 1000000002 was unticked, so 1000000001 must still be ticked after the reload.
        assertTrue(checked.toString(), checked.contains("1000000002" to false) && checked.contains("1000000001" to true))
    }
}
