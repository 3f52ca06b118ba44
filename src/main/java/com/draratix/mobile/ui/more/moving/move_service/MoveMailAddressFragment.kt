/*
 * A mailing-address form: three fields are filled from the AddressFormModel, which is built on the
 * activity-scoped MoveServiceViewModel, and each edit is written back to it. The ZIP field also
 * has a focus listener that holds this fragment, and the state comes through the SelectionDialog
 * listener.
 */
package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import app.moveservice.AddressFormModel
import app.moveservice.MailAddressFocusListener
import app.devsettings.SelectionDialog
import app.ui.BaseFragment2
import v4.AddressInfo
import com.draratix.mobile.R

/** Where the final bill goes: street, city and ZIP code of a mailing address. */
class MoveMailAddressFragment : BaseFragment2<AddressFormModel>(), SelectionDialog.Listener {
    /**
     * Shared with the other steps through the activity, so values set here stay when the flow
     * moves between steps.
     */
    private val moveViewModel: MoveServiceViewModel by activityViewModels()

    override fun createViewModel(): AddressFormModel = AddressFormModel(moveViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_moving_move_mail_address, container, false)
        val street = root.findViewById<EditText>(R.id.mailStreetInput)
        val city = root.findViewById<EditText>(R.id.mailCityInput)
        val zip = root.findViewById<EditText>(R.id.mailZipInput)
        // The fields are filled before the watchers are attached, so prefilling writes nothing
        // back.
        street.setText(viewModel.street)
        city.setText(viewModel.city)
        zip.setText(viewModel.zip)
        street.afterChange { viewModel.street = it }
        city.afterChange { viewModel.city = it }
        zip.afterChange { viewModel.zip = it }
        zip.onFocusChangeListener = MailAddressFocusListener(this)
        return root
    }

    /** The state picker's choice (the state's index) becomes the mailing address's state. */
    override fun onItemSelected(id: Int) {
        // An index that matches no state sets the state to null.
        viewModel.state = AddressInfo.AddressState.values().firstOrNull { it.index == id }
    }

    /**
     * Only afterTextChanged acts, and it passes the whole text on every change: typing "Elm"
     * writes "E", then "El", then "Elm".
     */
    private fun EditText.afterChange(onText: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) = onText(s.toString())
        })
    }
}
