package moveservice

import android.view.View
import com.draratix.mobile.ui.unauthenticated.moving.move_service.UnauthMoveServiceActivity

/** The guest move's toolbar up button (kind 0): one step back, or out of the flow from the first step. */
class ToolbarClickListener(val kind: Int, private val activity: UnauthMoveServiceActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.navigateBack()
}
