package stopservice

import android.view.View
import android.widget.TextView
import app.address.AddressFormModel
import com.draratix.mobile.ui.more.moving.stop_service.AddressFragment

/** When the street field of the final-bill address loses focus, its text goes into the form. */
class AddressFocusListener(private val fragment: AddressFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus && v is TextView) {
            (fragment.viewModel as AddressFormModel).street = v.text.toString()
        }
    }
}
