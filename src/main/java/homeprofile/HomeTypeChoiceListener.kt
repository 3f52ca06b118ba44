/*
 * Sets the home-type choice on the home-profile view model when a row is picked.
 */
package homeprofile

import android.app.Activity
import android.content.DialogInterface
import app.ui.BaseActivity
import profile.HomeProfileDetails

/** The home type at a row of the home-type choices. */
class HomeTypeChoiceListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, index: Int) {
        val viewModel = (activity as BaseActivity<*>).viewModel as HomeProfileViewModel
        // Rows must follow HomeType's declaration order: row 0 picks the first entry, and a row
        // past the end throws.
        viewModel.homeType = HomeProfileDetails.HomeType.entries[index]
        viewModel.notifyFieldChanged(320)
    }
}
