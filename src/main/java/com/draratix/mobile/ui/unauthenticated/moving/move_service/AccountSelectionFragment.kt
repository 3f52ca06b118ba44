/*
 * Shows the accounts found for the guest move as a list and lets the user pick one. When the view
 * is created, it copies the accounts from the activity-scoped move model into its own screen
 * model, wraps each one in an item model for the list adapter, and watches the screen model's
 * loading flag to show or hide a full-screen loader. On resume it logs the screen view and enables
 * the host's sticky button only once an account id is stored in the shared model.
 * AccountClickListener reads that same shared model when the button is pressed.
 */
package com.draratix.mobile.ui.unauthenticated.moving.move_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.BaseFragment2
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.UnauthAccountLookupResponseEntity
import app.config.AccountLookupScreen
import app.config.observeChanges
import databinding.AccountSelectionBinding
import androidx.activity.result.contract.ActivityResultContracts
import moveservice.AccountPickerResultHandler
import moveservice.AccountSelectionViewModel
import moveservice.AddressAdapter
import moveservice.MoveServiceViewModel
import moveservice.UnauthAddressItemViewModel
import model.ScreenModel
import tracking.ScreenTracker
import dialogs.DetailsPresenter

class AccountSelectionFragment : BaseFragment2<ScreenModel>() {
    /**
     * It is scoped to the activity, so it is the same instance the identity step writes the phone
     * number and SSN/tax id into.
     */
    val moveServiceViewModel: MoveServiceViewModel by activityViewModels()
    lateinit var rvAddressList: RecyclerView
    lateinit var fullScreenLoader: DetailsPresenter

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, which is why
     * this is a field initializer; results go to an account picker handler tied to this fragment.
     */
    @JvmField
    val addressPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AccountPickerResultHandler(0, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AccountSelectionBinding.inflate(inflater, container, false)
        val accountSelectionViewModel = viewModel as AccountSelectionViewModel
        // The screen model's accounts are replaced only when the shared model has a list; if that
        // list is null, the screen model keeps whatever it already held.
        moveServiceViewModel.accounts?.let { accountSelectionViewModel.accounts = it }
        // A fresh list is made on each view creation, so recreating the view does not add the same
        // accounts a second time.
        accountSelectionViewModel.addressItems = ArrayList()
        // Each account gets one item, in the same order; for example, three accounts give three
        // rows whose positions match the accounts' indexes.
        accountSelectionViewModel.accounts.forEach { account: UnauthAccountLookupResponseEntity ->
            val itemViewModel = UnauthAddressItemViewModel()
            itemViewModel.address = account.accountDetails
            itemViewModel.stringProvider = DraratixMobileApplication.serviceLocator().formatter
            (accountSelectionViewModel.addressItems as ArrayList<UnauthAddressItemViewModel>).add(itemViewModel)
        }
        rvAddressList = binding.rvAddressList
        rvAddressList.layoutManager = LinearLayoutManager(this.context)
        rvAddressList.adapter =
            AddressAdapter((viewModel as AccountSelectionViewModel).addressItems, this)
        fullScreenLoader = DetailsPresenter(this.activity)
        // Only one property id toggles the loader; change notifications for any other id are
        // ignored here.
        val loadingCallback = observeChanges { propertyId: Int ->
            if (propertyId == 480
            ) {
                if ((viewModel as AccountSelectionViewModel).isLoading == true) {
                    fullScreenLoader.show()
                } else {
                    fullScreenLoader.dismiss()
                }
            }
        }
        (viewModel as AccountSelectionViewModel).addOnPropertyChangedCallback(loadingCallback)
        // The screen model can outlive the view, and this callback captures this view's loader, so
        // it is removed when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                (viewModel as AccountSelectionViewModel).removeOnPropertyChangedCallback(loadingCallback)
            }
        })
        return binding.root
    }

    override fun createViewModel(): ScreenModel = AccountSelectionViewModel()

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.UnauthMoveAccountPickerView)
        // This is re-checked on every resume, so the button state matches whatever account id the
        // shared model holds when the screen comes back.
        updateBackNavigation()
    }

    /**
     * Enables the sticky call to action of the host activity once an account has been picked.
     */
    fun updateBackNavigation() {
        // A null id and an empty id both count as no account picked.
        if (this.moveServiceViewModel.selectedAccountId.isNullOrEmpty()) {
            (activity as UnauthMoveServiceActivity).setStickyButtonEnabled(false)
        } else {
            (activity as UnauthMoveServiceActivity).setStickyButtonEnabled(true)
        }
    }

    /** The step can act on a reply only while it is attached to its screen. */
    fun isReady(): Boolean = isAdded && context != null

    /** The guest move's shared model: who the user is, the accounts found and the one picked. */
    fun getLookupViewModel(): MoveServiceViewModel = moveServiceViewModel
}
