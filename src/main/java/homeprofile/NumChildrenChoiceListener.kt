/*
 * Stores the children count chosen in a dialog on the home-profile view model and announces field
 * 320.
 */
package homeprofile

import android.app.Activity
import android.content.DialogInterface
import app.ui.BaseActivity

/** The children choices start at none. */
class NumChildrenChoiceListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, index: Int) {
        val viewModel = (activity as BaseActivity<*>).viewModel as HomeProfileViewModel
        // The row and the count are the same number: row 3 stores 3 children.
        viewModel.numChildren = index
        viewModel.notifyFieldChanged(320)
    }
}
