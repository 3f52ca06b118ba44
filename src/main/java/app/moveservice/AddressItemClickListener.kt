/*
 * When a row in the address dropdown is picked, stores the typed text as the street input and
 * clears line2 and the held suggestions, then advances the move activity to its next step.
 */
package app.moveservice

import android.view.View
import android.widget.AdapterView
import com.draratix.mobile.ui.more.moving.move_service.AddressAutoPopulateFragment
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceActivity

class AddressItemClickListener(
    private val fragment: AddressAutoPopulateFragment
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Takes the field's text; position and id are not read.
        fragment.activityViewModel.addressInfo.streetInput = fragment.textView.text.toString()
        fragment.activityViewModel.addressInfo.line2 = ""
        fragment.activityViewModel.addressSuggestions = emptyList()
        (fragment.activity as MoveServiceActivity).stepNavigator().showNextStep()
    }
}
