package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment2
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import app.config.AccountLookupScreen
import common.PropertyObservers
import databinding.AccountSelectionBinding
import j.d_2
import moveservice.AccountPickerResultHandler
import moveservice.AccountSelectionViewModel
import moveservice.AddressAdapter
import moveservice.MoveServiceViewModel
import moveservice.UnauthAddressItemViewModel
import screen.ScreenModel
import tracking.ScreenTracker
import widget.DetailsPresenter

/**
 * Lists the accounts found by the lookup and lets the user pick the one the move applies to.
 */
class AccountSelectionFragment : BaseFragment2() {
    val moveServiceViewModel: MoveServiceViewModel by activityViewModels()
    lateinit var rvAddressList: RecyclerView
    lateinit var fullScreenLoader: DetailsPresenter

    val addressPickerLauncher =
        registerForActivityResult(d_2(), AccountPickerResultHandler(0, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountSelectionBinding.inflate(inflater, container, false)
        val accountSelectionViewModel = viewModel as AccountSelectionViewModel
        // A null list on the shared activity model leaves the screen model's own accounts in
        // place.
        moveServiceViewModel.accounts?.let { accountSelectionViewModel.accounts = it }
        // The list is rebuilt on every view creation, so coming back to this screen does not add
        // the same rows twice.
        accountSelectionViewModel.addressItems = ArrayList()
        // One row per account, in list order. No accounts gives an empty list.
        accountSelectionViewModel.accounts.forEach { account: UnauthAccountLookupResponseEntity ->
            val itemViewModel = UnauthAddressItemViewModel()
            itemViewModel.address = account.accountDetails
            itemViewModel.stringProvider = DraratixMobileApplication.appComponent().stringProvider()
            (accountSelectionViewModel.addressItems as ArrayList<UnauthAddressItemViewModel>).add(itemViewModel)
        }
        rvAddressList = binding.rvAddressList
        rvAddressList.layoutManager = LinearLayoutManager(this.context)
        rvAddressList.adapter =
            AddressAdapter((viewModel as AccountSelectionViewModel).addressItems, this)
        fullScreenLoader = DetailsPresenter(this.activity)
        // The loader follows isLoading only when the changed property id is 480. Other changes
        // leave it as it is.
        viewModel.addPropertyCallback(PropertyObservers.observe(this) { propertyId: Int ->
            if (propertyId == 480
            ) {
                if ((viewModel as AccountSelectionViewModel).isLoading == true) {
                    fullScreenLoader.show()
                } else {
                    fullScreenLoader.dismiss()
                }
            }
        })
        return binding.root
    }

    override fun createViewModel(): ScreenModel = AccountSelectionViewModel()

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackScreen(this, AccountLookupScreen.UnauthMoveAccountPickerView)
        // Re-checked on every resume so the call to action reflects the current selection.
        updateBackNavigation()
    }

    /**
     * Enables the sticky call to action of the host activity once an account has been picked.
     */
    fun updateBackNavigation() {
        // Null and empty both count as no account picked.
        if (this.moveServiceViewModel.selectedAccountId.isNullOrEmpty()) {
            (activity as UnauthMoveServiceActivity).setStickyCTAEnabled(false)
        } else {
            (activity as UnauthMoveServiceActivity).setStickyCTAEnabled(true)
        }
    }
}
