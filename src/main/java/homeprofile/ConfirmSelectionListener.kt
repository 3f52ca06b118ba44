package homeprofile

import android.content.DialogInterface

/** The dialog's Done button: hands the row kept in holder[0] to the choice listener (none chosen: nothing). */
class ConfirmSelectionListener(
    private val listener: DialogInterface.OnClickListener,
    private val holder: IntArray
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (holder[0] >= 0) {
            listener.onClick(dialog, holder[0])
        }
    }
}
