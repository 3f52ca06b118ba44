package moveservice

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * The result of the move started from the guest move's account step (kind 0): a finished move
 * closes the guest flow too.
 */
class AccountPickerResultHandler(private val kind: Int, private val fragment: Fragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                fragment.activity?.finish()
            }
        }
    }
}
