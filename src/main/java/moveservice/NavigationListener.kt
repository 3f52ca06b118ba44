package moveservice

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.ActivityHolder
import com.draratix.mobile.R
import com.draratix.mobile.ui.unauthenticated.moving.move_service.AccountClickListener
import com.draratix.mobile.ui.unauthenticated.moving.move_service.NoOpClickHandler
import com.draratix.mobile.ui.unauthenticated.moving.move_service.UnauthMoveServiceActivity
import com.draratix.mobile.ui.unauthenticated.moving.move_service.VerifyClickListener
import databinding.ActivityContainerBinding

/**
 * Sets the guest move's sticky call to action for each step: on the identity step it looks the
 * customer up, on the account step it submits the account picked; it starts disabled until the step enables it.
 */
class NavigationListener(
    private val binding: ActivityContainerBinding,
    private val activity: UnauthMoveServiceActivity,
    private val navHostFragment: NavHostFragment,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
            R.id.identityVerifyFragment -> {
                activity.stickyCtaAction = VerifyClickListener(navHostFragment)
                activity.setStickyButton(ActivityHolder.ButtonStyle.PRIMARY, activity.getString(R.string.move_verify_cta), null)
            }
            R.id.accountSelectionFragment -> {
                activity.stickyCtaAction = AccountClickListener(navHostFragment)
                activity.setStickyButton(ActivityHolder.ButtonStyle.PRIMARY, activity.getString(R.string.move_account_cta), null)
            }
            else -> {
                activity.stickyCtaAction = NoOpClickHandler
                activity.setStickyButton(ActivityHolder.ButtonStyle.NONE, "", null)
            }
        }
        activity.setStickyButtonEnabled(false)
    }
}
