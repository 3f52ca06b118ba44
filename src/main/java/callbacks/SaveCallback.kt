/*
 * Handles the result of saving the home profile on the activity it was built with. The full-screen
 * loader is dismissed first on every path. Success shows a toast, sets RESULT_OK and finishes;
 * failure shows the error's message and leaves the screen open for another try.
 */
package callbacks

import android.app.Activity
import app.config.ErrorMessages
import com.draratix.mobile.R
import com.draratix.mobile.ui.usage.home_profile.HomeProfileActivity
import service.ResultCallback
import service.ServiceResult

/** The home profile was saved (the screen closes with RESULT_OK) or refused (its message shows). */
class SaveCallback(private val activity: HomeProfileActivity) : ResultCallback<Boolean> {
    override fun onResult(result: ServiceResult<Boolean>) {
        // Dismissing before branching means the loader never stays up after a result, whether the
        // save succeeded or failed.
        activity.fullScreenLoader.dismiss()
        if (result.isSuccess) {
            activity.showToast(activity.getString(R.string.home_profile_saved))
            // The result is set before finish so that the screen that started this one receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            // ErrorMessages turns the result's error into the text shown, and the activity stays
            // open.
            activity.showToast(ErrorMessages.getMessage(activity, result.error))
        }
    }
}
