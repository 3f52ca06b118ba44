package moveservice

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** The error dialog's OK on a guest move step: the dialog closes and the step stays open. */
class ErrorDialogClickListener(private val fragment: Fragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
