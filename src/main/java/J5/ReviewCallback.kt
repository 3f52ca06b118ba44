package J5

import android.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.draratix.mobile.R
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import com.draratix.mobile.ui.more.moving.stop_service.ReviewFragment
import service.ResultCallback
import service.ServiceResult

/**
 * The reply to the submitted stop on the review step: a stop that went through goes on to the
 * confirmation; a failed one says so and stays on the review.
 */
class ReviewCallback(private val fragment: ReviewFragment) : ResultCallback<ISUMConfirmationEntity> {
    override fun onResult(result: ServiceResult<ISUMConfirmationEntity>) {
        fragment.onSubmitFinished()
        if (!fragment.isAdded) {
            return
        }
        if (result.isSuccess && result.value != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_fragment_review_to_fragment_complete)
        } else {
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.stop_submit_error_title)
                .setMessage(result.error?.message ?: fragment.getString(R.string.stop_submit_error_message))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
