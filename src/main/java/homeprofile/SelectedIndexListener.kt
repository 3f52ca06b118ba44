package homeprofile

import android.content.DialogInterface

/** Keeps the row tapped in a single-choice dialog in holder[0]. */
class SelectedIndexListener(private val holder: IntArray) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        holder[0] = which
    }
}
