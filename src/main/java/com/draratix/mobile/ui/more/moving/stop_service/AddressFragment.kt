/*
 * Collects the mailing address for the stop-service flow and uses it to enable or disable the host
 * activity's sticky Continue button. onCreateView binds the form model, wires the state picker and
 * address-focus listeners, prefills the form when opened from the review, and registers a
 * property-change callback. That callback and onResume both call updateContinueState. It copies
 * the form into the shared addressInfo and enables Continue only when the address is complete. A
 * state picked by position in the selection dialog is mapped to an AddressState. onContinue
 * returns to the review from whichever destination is current.
 */
package com.draratix.mobile.ui.more.moving.stop_service

import androidx.navigation.fragment.NavHostFragment
import v4.AddressInfo.AddressState
import analytics.trackAnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.databinding.DataBindingUtil
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import app.config.AccountLookupScreen
import app.config.observeChanges
import databinding.FragmentAddressBinding
import app.devsettings.SelectionDialog
import model.ScreenModel
import app.registration.ActionClickListener
import stopservice.AddressFocusListener
import app.address.AddressFormModel
import app.address.StopServiceViewModel
import app.ui.ActivityHolder
import app.ui.BaseFragment2

class AddressFragment : BaseFragment2<ScreenModel>(), SelectionDialog.Listener {
    /**
     * Scoped to the hosting activity, so every step of the flow reads and writes this same
     * instance. It is created lazily on first access, which is why a bare reference to it forces
     * creation.
     */
    private val activityViewModel: StopServiceViewModel by activityViewModels()
    private val formatter =
        DraratixMobileApplication.serviceLocator().formatter
    /**
     * These prefill values are only filled in on the path from the review; otherwise they keep
     * their empty defaults.
     */
    private var selectedState: AddressState? = null
    private var fromReviewMail = false
    private var fieldsSaved = false
    private var street = ""
    private var city = ""
    private var zip = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_moving_stop_address, container, false, null) as FragmentAddressBinding
        binding.setViewModel(viewModel as AddressFormModel)
        binding.movingStopAddressStateWrapper.setOnClickListener(ActionClickListener(this, 1))
        binding.addressInput.onFocusChangeListener = AddressFocusListener(this)
        // A missing argument bundle or a missing key both read as false, so the normal path skips
        // the prefill.
        fromReviewMail = arguments?.getBoolean("ReviewMail", false) ?: false
        if (fromReviewMail) {
            // makes sure the shared view model exists
            activityViewModel
            zip = arguments?.getString("ReviewZip", "").toString()
            street = arguments?.getString("ReviewStreet", "").toString()
            city = arguments?.getString("ReviewCity", "").toString()
            val stateTxt = arguments?.getString("ReviewState", "").toString()
            // Only whether state text was passed matters here. The state itself comes from the
            // shared addressInfo, so this prefill expects that state to be set already. With no
            // state text the form starts with no state, and Continue stays off until one is
            // picked.
            selectedState = if (stateTxt.isNotEmpty())
                activityViewModel.addressInfo.state
            else
                null
            (viewModel as AddressFormModel).updateAddress(street, city, zip, selectedState)

            (activity as? ActivityHolder)?.setStickyButtonEnabled(false)
        }

        (viewModel as AddressFormModel).addOnPropertyChangedCallback(observeChanges { fieldId ->
            // binding field ids that affect the continue button
            when (fieldId) {
                // Any of these ids marks the state wrapper as filled and recomputes Continue.
                // Every id, listed or not, still reaches the error check below.
                160, 907, 917, 1020 -> {
                    binding.movingStopAddressStateWrapper.isFilled = true
                    binding.movingStopAddressStateWrapper.invalidate()
                    updateContinueState()
                }

            }
            // Evaluated on every property change, so the warning tracks the model's current flag.
            if ((viewModel as AddressFormModel).showError) {
                binding.addressInputLayout.error = formatter.formatInt(R.string.address_autofill_warning)
            }else {
                // Turning error display off clears the shown message instead of leaving a stale
                // warning.
                binding.addressInputLayout.isErrorEnabled = false
            }

        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsEvent(AccountLookupScreen.StopFinalBillAddressView)
        updateContinueState()
    }

    private fun updateContinueState() {
        val ah = activity as? ActivityHolder
        // Without an ActivityHolder host, nothing happens: no fields are copied and the button is
        // untouched.
        if (ah != null) {
            // While fieldsSaved is false, each call copies the latest form values into the shared
            // model. Street and addressLine both get the same street value.
            if (!fieldsSaved){
                activityViewModel.addressInfo.street = (viewModel as AddressFormModel).getStreet3()
                activityViewModel.addressInfo.addressLine = (viewModel as AddressFormModel).getStreet3()
                activityViewModel.addressInfo.state = (viewModel as AddressFormModel).state
                activityViewModel.addressInfo.city = (viewModel as AddressFormModel).city
                activityViewModel.addressInfo.updateZip((viewModel as AddressFormModel).getZip3())
            }
            // For example, street "12 Oak", city "Ames", a chosen state and zip "5001" give a
            // length of 4, so Continue is disabled. Zip "50010" enables it. The zip must be
            // exactly 5 characters, so a 10-character ZIP+4 also disables it.
            var enable = (viewModel as AddressFormModel).getStreet3().length > 0 &&
                    (viewModel as AddressFormModel).city.length > 0 && (viewModel as AddressFormModel).state != null &&
                    (viewModel as AddressFormModel).getZip3().length == 5
            ah.setStickyButtonEnabled(enable)
        }
    }

    /**
     * Every viewModel cast to AddressFormModel in this class depends on this returning that type.
     */
    override fun createViewModel(): ScreenModel = AddressFormModel(activityViewModel)

    override fun onCancel() {
    }

    /**
     * The position is matched against each state's index field, not its ordinal. If nothing
     * matches, state becomes null, and Continue turns off at the next update.
     */
    override fun onItemSelected(position: Int) {
        (viewModel as AddressFormModel).state =
            AddressState.values().firstOrNull { it.index == position }
    }

    /** Continue on the address step: back to the review, from either place the step is reached. */
    fun onContinue() {
        val navController = NavHostFragment.findNavController(this)
        // When the current destination is the terms screen, the terms-to-review action is used; in
        // every other case the address-step action is used.
        if (navController.currentDestination?.id == R.id.fragment_terms) {
            navController.navigate(R.id.action_fragment_terms_to_fragment_review)
        } else {
            navController.navigate(R.id.action_addressCityStateFragment_to_fragment_review)
        }
    }
}
