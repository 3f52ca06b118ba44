package moveservice

import android.content.DialogInterface

/** Closes the guest move's API error dialog. */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
