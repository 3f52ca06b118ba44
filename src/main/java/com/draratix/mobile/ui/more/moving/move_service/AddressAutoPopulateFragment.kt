/*
 * Street suggestions for the new address come through a chain. The input field's text watcher and
 * item listener get this fragment, and searchAddress sends the typed text with the ZIP code from
 * the activity-scoped MoveServiceViewModel. MoveServiceListHandler then puts the reply into this
 * fragment's AddressListModel. Property-change callbacks on that model refresh the dropdown or, on
 * an API error, open the host's error dialog.
 */
package com.draratix.mobile.ui.more.moving.move_service

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.fragment.app.activityViewModels
import app.accountlookup.AddressClickListener
import app.config.observeChanges
import app.moveservice.AddressItemClickListener
import app.moveservice.AddressListModel
import app.moveservice.AddressSuggestionAdapter
import app.moveservice.AddressTextWatcher
import app.moveservice.MoveServiceListHandler
import app.ui.BaseFragment2
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import service.Formatter
import service.ResultCallback

/**
 * The street of the new address: after three typed characters the server's streets in the ZIP
 * code are offered; picking one moves the flow on.
 */
class AddressAutoPopulateFragment : BaseFragment2<AddressListModel>() {
    val activityViewModel: MoveServiceViewModel by activityViewModels()
    @JvmField val formatter: Formatter = DraratixMobileApplication.serviceLocator().formatter
    @JvmField val handler = Handler(Looper.getMainLooper())
    lateinit var textView: AutoCompleteTextView
    private lateinit var adapter: AddressSuggestionAdapter

    override fun createViewModel(): AddressListModel = AddressListModel(activityViewModel)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_move_address_auto_populate, container, false)
        textView = root.findViewById(R.id.addressInput)
        adapter = AddressSuggestionAdapter(context)
        textView.setAdapter(adapter)
        textView.addTextChangedListener(AddressTextWatcher(this))
        textView.onItemClickListener = AddressItemClickListener(this)
        root.findViewById<View>(R.id.addressHelp).setOnClickListener(AddressClickListener(this, 1))
        // Change id 43 reloads the adapter from addressData and opens the dropdown only if there
        // are suggestions and the field still has focus; id 78 opens the error dialog only when
        // apiError is set and the host is a MoveServiceActivity.
        viewModel.addOnPropertyChangedCallback(observeChanges { fieldId ->
            when (fieldId) {
                43 -> {
                    adapter.updateSuggestions(viewModel.addressData)
                    if (viewModel.addressData.isNotEmpty() && textView.hasFocus()) textView.showDropDown()
                }
                78 -> if (viewModel.apiError) (activity as? MoveServiceActivity)?.showApiError()
            }
        })
        return root
    }

    /** Asks for the streets of the new address's ZIP code that match what is typed. */
    fun searchAddress(text: Editable) {
        // A change that arrives after the fragment is detached sends nothing, since the
        // activity-scoped model needs the host.
        if (!isAdded) return
        // Example: typing "Oak" with ZIP 12345 in addressInfo sends address "Oak" and zipcode
        // "12345".
        val params = mapOf<String, Any?>("address" to text.toString(), "zipcode" to activityViewModel.addressInfo.zipCode)
        DraratixMobileApplication.serviceLocator().sumService.sendRequest(params, MoveServiceListHandler(viewModel) as ResultCallback<List<String>>)
    }
}
