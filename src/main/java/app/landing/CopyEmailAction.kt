/*
 * Function object that copies the email state to the clipboard as plain text, then closes the
 * dialog and shows a toast.
 */
package app.landing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

internal class CopyEmailAction(
    private val context: Context,
    private val email: MutableState<String>,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val cm = context.getSystemService(ClipboardManager::class.java)
        // Without a clipboard service the copy is skipped, but the dialog still closes and the
        // toast still shows.
        cm?.setPrimaryClip(ClipData.newPlainText("username", email.value))
        showDialog.value = false
        Toast.makeText(context, "Email copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
