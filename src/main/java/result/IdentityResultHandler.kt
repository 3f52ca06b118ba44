package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.draratix.mobile.ui.unauthenticated.moving.move_service.MoveUnauthenticatedIdentityVerifyFragment

/** Back on the guest move's identity step (kind 1) from a screen it started: the call to action is checked again. */
class IdentityResultHandler(val kind: Int, private val fragment: MoveUnauthenticatedIdentityVerifyFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (fragment.view != null) fragment.updateValidity()
    }
}
