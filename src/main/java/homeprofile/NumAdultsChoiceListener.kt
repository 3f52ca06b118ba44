/*
 * Stores the adult count chosen in a dialog on the home-profile view model and announces field
 * 320.
 */
package homeprofile

import android.app.Activity
import android.content.DialogInterface
import app.ui.BaseActivity

/** The adult choices start at one. */
class NumAdultsChoiceListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, index: Int) {
        val viewModel = (activity as BaseActivity<*>).viewModel as HomeProfileViewModel
        // Row 0 means one adult, so row 3 stores 4.
        viewModel.numAdults = index + 1
        viewModel.notifyFieldChanged(320)
    }
}
