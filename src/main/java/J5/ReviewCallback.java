package J5;

import android.app.AlertDialog;

import androidx.navigation.fragment.NavHostFragment;

import com.draratix.mobile.R;
import com.draratix.mobile.ui.more.moving.stop_service.ReviewFragment;

import service.ResultCallback;
import service.ServiceResult;

/**
 * The reply to the stop submitted from the review: a stop that went through goes on to the
 * confirmation; a failed one says so and stays on the review.
 */
public final class ReviewCallback implements ResultCallback {
    private final ReviewFragment fragment;

    public ReviewCallback(ReviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ServiceResult result) {
        fragment.onSubmitFinished();
        if (!fragment.isAdded()) {
            return;
        }
        if (result.isSuccess() && result.value != null) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_fragment_review_to_fragment_complete);
        } else {
            new AlertDialog.Builder(fragment.requireContext())
                    .setTitle(R.string.stop_submit_error_title)
                    .setMessage(result.error != null ? result.error.message : fragment.getString(R.string.stop_submit_error_message))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
