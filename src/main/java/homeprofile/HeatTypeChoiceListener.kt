/*
 * Sets the heating choice on the home-profile view model when a row is picked.
 */
package homeprofile

import android.app.Activity
import android.content.DialogInterface
import app.ui.BaseActivity
import profile.HomeProfileDetails

/** The heating at a row of the heating choices. */
class HeatTypeChoiceListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, index: Int) {
        val viewModel = (activity as BaseActivity<*>).viewModel as HomeProfileViewModel
        // Rows must follow HeatType's declaration order: row 2 picks the third entry, and a row
        // past the end throws.
        viewModel.heatType = HomeProfileDetails.HeatType.entries[index]
        viewModel.notifyFieldChanged(320)
    }
}
