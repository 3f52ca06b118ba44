package listeners

import android.view.View
import androidx.fragment.app.Fragment
import com.draratix.mobile.ui.more.moving.move_service.NewAddressFragment

/**
 * A step's button that asks its fragment to go on. Kind 1: the new-address step's Find address
 * (a NewAddressFragment) looks up the apartments of the typed street in the checked ZIP code.
 */
class FragmentClickListener(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (fragment as NewAddressFragment).lookUpAddress()
        }
    }
}
