package listeners

import android.view.View
import androidx.fragment.app.Fragment
import app.address.DateSelectionBinding
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment

/**
 * The stop-date step's other option (kind 2): not stopping now, the user leaves the flow through
 * the step's exit request.
 */
class DateOptionClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            2 -> ((fragment as DateSelectionFragment).viewModel as DateSelectionBinding).exitRequested = true
        }
    }
}
