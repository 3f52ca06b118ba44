/*
 * Confirm button for the email dialog; its click runs CopyEmailAction with the same email and
 * dialog-flag states that the caller holds.
 */
package app.landing

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun CopyEmailContent(
    context: Context,
    email: MutableState<String>,
    showDialog: MutableState<Boolean>,
) {
    TextButton(
        onClick = CopyEmailAction(context, email, showDialog),
    ) {
        Text(text = "Copy email")
    }
}
