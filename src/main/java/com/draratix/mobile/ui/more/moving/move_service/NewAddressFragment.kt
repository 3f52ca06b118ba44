/*
 * Drives the new-address step of moving service. The user types a ZIP, a street and an apartment.
 * A five-digit ZIP is checked through the repository, and a street lookup returns apartment
 * records: a single record is saved at once, while several enable a Next button that leads to a
 * list. Results come back as property-change ids on NewAddressViewModel, which the callback in
 * onCreateView turns into button, progress and error changes. Address values are also kept in the
 * activity-scoped MoveServiceViewModel, and onResume copies them back and repeats the ZIP check
 * and the lookup.
 */
package com.draratix.mobile.ui.more.moving.move_service

import tracking.ScreenTracker


import v4.AddressInfo

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.config.AccountLookupScreen
import app.config.observeChanges

import app.ui.ActivityHolder
import app.ui.BaseFragment2

import app.moveservice.MoveFragmentClickListener
import app.moveservice.NewAddressResultHandler
import app.moveservice.NewAddressViewModel

import app.ui.clicks.NavActionClickListener
import app.ui.clicks.WebviewClickListener

import databinding.NewAddressBinding

import com.draratix.mobile.BR
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R

import handlers.ZipResponseHandler

import listeners.FragmentClickListener

import ui.moving.ResponseDispatcher
import ui.moving.ResponseHandler

import service.ResultCallback
import com.draratix.mobile.service.entity.AptNoData

class NewAddressFragment : BaseFragment2<NewAddressViewModel>() {
	lateinit var binding: NewAddressBinding
	val strings = DraratixMobileApplication.serviceLocator().formatter
	/**
	 * Review state is filled from the REVIEW_* arguments only in review-edit mode; the three
	 * strings hold what the user already reviewed, compared in the 695 branch and written back by
	 * restoreFromReview.
	 */
	private var isReviewEdit = false
	private var reviewZip = ""
	private var reviewAddress = ""
	private var reviewApt = ""
	/**
	 * Activity-scoped, so the address, the apartment list and the premise id outlast this
	 * fragment.
	 */
	private val viewModel2: MoveServiceViewModel by activityViewModels<MoveServiceViewModel>()
	/**
	 * Non-empty apartment numbers from the last lookup that returned several records; emptied on
	 * every property change the view model reports.
	 */
	private val aptNumbers: ArrayList<String> = ArrayList()
	/**
	 * Keeps NewAddressResultHandler from being registered again each time the ZIP reaches five
	 * digits.
	 */
	private var zipResultCallbackAdded = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Arguments are required, so a fragment created without a bundle fails here with
		// IllegalStateException.
		arguments?.let {
			isReviewEdit = it.getBoolean(REVIEW_EDIT, false)
		} ?: throw IllegalStateException("Fragment $this does not have any arguments.")
		// A normal visit wipes any earlier address from both view models; a review edit keeps it
		// so the fields show what was reviewed.
		if (!isReviewEdit) {
			resetViewModel()
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = NewAddressBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel as NewAddressViewModel
		// Stays disabled until a lookup returns at least one apartment record.
		binding.nextButton.isEnabled = false
		if (isReviewEdit) {
			viewModel2.previouslyReviewed = true
			reviewZip = arguments?.getString(REVIEW_ZIP, "").toString()
			reviewAddress = arguments?.getString(REVIEW_ADDRESS, "").toString()
			reviewApt = arguments?.getString(REVIEW_APT, "").toString()

			val mainActivity = activity
			if (mainActivity is ActivityHolder) {
				// In review edit the activity's Next starts off and is turned on only by the 695
				// branch.
				mainActivity.setNextEnabled(false)
			}
			// When several apartments are already known, Next opens the picker through
			// MoveFragmentClickListener; a fresh aptNoData answer replaces this listener.
			if (viewModel2.aptNumbers.size > 1) {
				binding.nextButton.setOnClickListener(MoveFragmentClickListener(this, 0))
			}
		}

		binding.zipInput.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
				// One to four characters is a partial ZIP, so street and apartment from the
				// previous ZIP are blanked, the error is shown and both buttons are disabled;
				// empty text falls to the final else and only clears the error.
				if (s.length in 1..4) {
					(viewModel as NewAddressViewModel).streetAddress = ""
					(viewModel as NewAddressViewModel).notifyFieldChanged(BR.streetAddress)
					(viewModel as NewAddressViewModel).apartmentNumber = ""
					(viewModel as NewAddressViewModel).notifyFieldChanged(BR.apartmentNumber)
					binding.aptLayout.visibility = View.GONE
					updateNextButton(true)
					binding.zipInputLayout.error = strings.formatInt(R.string.invalid_address)
					binding.continueButton.isEnabled = false
					binding.nextButton.isEnabled = false
				} else {
					// Exactly five characters is a full ZIP; longer text only clears the error.
					if (s.length == 5) {
						binding.zipInputLayout.isErrorEnabled = false
						// Only a ZIP different from the shared address is sent for checking, with
						// progress shown and the field locked; typing back the stored ZIP, e.g.
						// 12345 after editing one digit, just re-enables Continue.
						if (binding.zipInput.text.toString() != viewModel2.addressInfo.zipCode) {
							binding.zipProgress.visibility = View.VISIBLE
							binding.zipInput.isEnabled = false
							val newAddressViewModel = viewModel as NewAddressViewModel
							newAddressViewModel.loading = true
							newAddressViewModel.repository.validateZip(
								s.toString(),
								ZipResponseHandler(5, newAddressViewModel)
							)
						} else {
							binding.continueButton.isEnabled = true
						}
						// Registered on the first full ZIP and at most once per fragment instance.
						if (!zipResultCallbackAdded) {
							zipResultCallbackAdded = true
							(viewModel as NewAddressViewModel).addOnPropertyChangedCallback(
								this@NewAddressFragment.observeChanges(NewAddressResultHandler(this@NewAddressFragment))
							)
						}
					} else {
						binding.zipInputLayout.isErrorEnabled = false
					}
				}
			}

			override fun afterTextChanged(s: Editable) {}
		})

		binding.continueButton.setOnClickListener(FragmentClickListener(this, 1))
		(viewModel as NewAddressViewModel).addOnPropertyChangedCallback(observeChanges { result: Int ->
			aptNumbers.clear()
			// aptNumbers is emptied on every change, so only an aptNoData change with several
			// records leaves it filled.
			when (result) {
				78 -> {
					// The API error is shown only if apiError is set and the fragment is attached;
					// the activity is cast to MoveServiceActivity.
					if ((viewModel as NewAddressViewModel).apiError) {
						if (activity != null) {
							(activity as MoveServiceActivity).showApiError()
						}
					}
				}

				BR.aptNoData -> {
					// Several records mean the user must choose: the list goes to the shared view
					// model, Next opens it through NavActionClickListener, and the apartment
					// numbers are collected.
					if ((viewModel as NewAddressViewModel).aptNoData.size > 1) {
						binding.nextButton.isEnabled = true
						viewModel2.aptNumbers = (viewModel as NewAddressViewModel).aptNoData
						binding.nextButton.setOnClickListener(NavActionClickListener(2, this))
						for (aptNo in (viewModel as NewAddressViewModel).aptNoData) {
							if (!TextUtils.isEmpty(aptNo.aptNumber)) {
								aptNumbers.add(aptNo.aptNumber)
							}
						}
					} else if ((viewModel as NewAddressViewModel).aptNoData.size == 1) {
						binding.nextButton.isEnabled = true
						(viewModel as NewAddressViewModel).apartmentNumber =
							(viewModel as NewAddressViewModel).aptNoData[0].aptNumber
						fillAddressFields((viewModel as NewAddressViewModel).aptNoData[0].premiseId)
						(viewModel as NewAddressViewModel).notifyPropertyChanged()
						if (isReviewEdit) {
							binding.nextButton.setOnClickListener(WebviewClickListener(2, this))
						} else {
							binding.nextButton.setOnClickListener { }
						}
					} else {
						// An empty list ends the callback without saving anything.
						if ((viewModel as NewAddressViewModel).aptNoData == null || (viewModel as NewAddressViewModel).aptNoData.isEmpty()
						) {
							return@observeChanges
						}
						fillAddressFields((viewModel as NewAddressViewModel).aptNoData[0].premiseId)
					}
				}

				695 -> {
					// A normal visit turns on the activity's Next whenever attached; a review edit
					// does so only if ZIP, street or apartment text differs from the reviewed
					// value, e.g. reviewed 12345 against typed 12346.
					if (activity != null && !isReviewEdit || isReviewEdit && ((reviewZip != binding.zipInput.text.toString())
							|| (reviewAddress != binding.streetInput.text.toString()
							|| (reviewApt != binding.aptInput.text.toString())))
					) {
						(getActivity() as? ActivityHolder)?.setNextEnabled(true)
					}
					// Progress is hidden whether or not Next was turned on.
					binding.zipProgress.visibility = View.GONE
				}
			}
		})

		return binding.root
	}

	override fun onResume() {
		super.onResume()

		if (viewModel2.isUnauthorized)
			ScreenTracker.track(this, AccountLookupScreen.UnauthMoveNewAddressView)
		else
			ScreenTracker.track(this, AccountLookupScreen.MoveNewAddressView)

		(viewModel as NewAddressViewModel).zipCode = viewModel2.addressInfo.zipCode
		(viewModel as NewAddressViewModel).notifyFieldChanged(BR.zipCode)
		(viewModel as NewAddressViewModel).streetAddress = viewModel2.addressInfo.streetAddress
		(viewModel as NewAddressViewModel).notifyFieldChanged(BR.streetAddress)
		(viewModel as NewAddressViewModel).apartmentNumber = viewModel2.addressInfo.apartmentNumber
		(viewModel as NewAddressViewModel).notifyFieldChanged(BR.apartmentNumber)

		// The shared address has just been copied into the bound fields; Next stays off until the
		// checks below turn it on.
		updateNextButton(false)
		// A stored five-digit ZIP is checked again, so returning to this step rebuilds the ZIP
		// result.
		if (viewModel2.addressInfo.zipCode.isNotEmpty() && viewModel2.addressInfo.zipCode.length == 5) {
			binding.zipProgress.visibility = View.VISIBLE
			val newAddressViewModel = viewModel as NewAddressViewModel
			newAddressViewModel.loading = true
			newAddressViewModel.repository.validateZip(
				viewModel2.addressInfo.zipCode,
				ZipResponseHandler(5, newAddressViewModel)
			)
		}
		// With a stored street the apartment lookup also runs again, taking the ZIP from the input
		// text.
		if ((viewModel as NewAddressViewModel).zipCode.length == 5 && (viewModel as NewAddressViewModel).streetAddress.isNotEmpty()) {
			(viewModel as NewAddressViewModel).repository.lookupAddress(
				mapOf<String, Any>(
					"address" to (viewModel as NewAddressViewModel).streetAddress,
					"zipcode" to binding.zipInput.text.toString()
				),
				ResponseHandler(3, viewModel as NewAddressViewModel) as ResultCallback<List<AptNoData>>
			)
		}
		// A stored apartment means one was already chosen, so the address is saved again with the
		// shared premise id.
		if (!TextUtils.isEmpty((viewModel as NewAddressViewModel).apartmentNumber)) {
			fillAddressFields(viewModel2.premiseId)
		}
	}

	/**
	 * Puts the reviewed values back in both view models and notifies the bindings; a missing
	 * argument gives an empty string.
	 */
	fun restoreFromReview() {
		viewModel2.addressInfo.zipCode = reviewZip
		(viewModel as NewAddressViewModel).zipCode = reviewZip
		viewModel2.addressInfo.streetAddress = reviewAddress
		(viewModel as NewAddressViewModel).streetAddress = reviewAddress
		viewModel2.addressInfo.apartmentNumber = reviewApt
		(viewModel as NewAddressViewModel).apartmentNumber = reviewApt
		(viewModel as NewAddressViewModel).notifyPropertyChanged()
	}

	/**
	 * With true, Next is enabled only when the ZIP is empty and street and apartment are both
	 * filled; with false it is disabled. Nothing happens unless the activity is an ActivityHolder.
	 */
	fun updateNextButton(isZipValid: Boolean) {
		if (isZipValid) {
			val currentActivity = activity
			if (currentActivity is ActivityHolder) {
				currentActivity.setNextEnabled((viewModel as NewAddressViewModel).zipCode.isEmpty() && ((viewModel as NewAddressViewModel).streetAddress.isNotEmpty() && (viewModel as NewAddressViewModel).apartmentNumber.isNotEmpty()))
			}
		} else {
			val currentActivity = activity
			if (currentActivity is ActivityHolder) {
				currentActivity.setNextEnabled(false)
			}
		}
	}

	/**
	 * Built around the activity-scoped MoveServiceViewModel.
	 */
	public override fun createViewModel(): NewAddressViewModel {
		return NewAddressViewModel(viewModel2)
	}

	/**
	 * Only the apartment, the premise id, the street and the ZIP carry values; the other address
	 * keys are sent as empty strings, or false for IsMeterEnergized.
	 */
	private fun fillAddressFields(premiseId: String) {
		val addressFields = mapOf<String, Any>(
			"Address" to "",
			"ApartmentUnitNo" to (viewModel as NewAddressViewModel).apartmentNumber,
			"City" to "",
			"CompressedAddress" to "",
			"IsMeterEnergized" to false,
			"PremiseID" to premiseId,
			"State" to "",
			"StreetName" to (viewModel as NewAddressViewModel).streetAddress,
			"StreetNumber" to "",
			"ZipCode" to (viewModel as NewAddressViewModel).zipCode
		)
		val newAddressViewModel = viewModel as NewAddressViewModel
		newAddressViewModel.loading = true
		newAddressViewModel.repository.saveAddress(addressFields as Map<String, String?>, ResponseDispatcher(5, newAddressViewModel) as ResultCallback<MutableList<Any?>>)
	}

	/**
	 * Clears autofill, the address, the last lookup and the last ZIP, then blanks the form with
	 * validZip false and initialValidFlag true.
	 */
	private fun resetViewModel() {
		viewModel2.autofill = emptyList()
		viewModel2.addressInfo = AddressInfo()
		viewModel2.lastLookup = null
		viewModel2.lastZip = ""

		(viewModel as NewAddressViewModel).zipCode = ""
		(viewModel as NewAddressViewModel).streetAddress = ""
		(viewModel as NewAddressViewModel).apartmentNumber = ""
		(viewModel as NewAddressViewModel).validZip = false
		(viewModel as NewAddressViewModel).initialValidFlag = true
		(viewModel as NewAddressViewModel).notifyPropertyChanged()
	}

	/**
	 * Find address: looks up the apartments at the typed street in the checked ZIP code; the
	 * answer (86) fills in the apartment or offers the list.
	 */
	fun lookUpAddress() {
		// The typed text is written to both view models before the request, so onResume and a
		// later review find the same street and ZIP.
		val newAddressViewModel = viewModel as NewAddressViewModel
		newAddressViewModel.streetAddress = binding.streetInput.text.toString()
		newAddressViewModel.zipCode = binding.zipInput.text.toString()
		viewModel2.addressInfo.zipCode = newAddressViewModel.zipCode
		viewModel2.addressInfo.streetAddress = newAddressViewModel.streetAddress
		newAddressViewModel.address = newAddressViewModel.streetAddress
		newAddressViewModel.loading = true
		binding.zipProgress.visibility = View.VISIBLE
		newAddressViewModel.repository.lookupAddress(
			mapOf<String, Any>("address" to newAddressViewModel.streetAddress, "zipcode" to newAddressViewModel.zipCode),
			ResponseHandler(3, newAddressViewModel) as ResultCallback<List<AptNoData>>
		)
	}

	/**
	 * Argument keys read in onCreate and onCreateView.
	 */
	companion object {
		const val REVIEW_ZIP: String = "ReviewZip"
		const val REVIEW_ADDRESS: String = "ReviewAddress"
		const val REVIEW_APT: String = "ReviewApt"
		const val REVIEW_EDIT: String = "ReviewEdit"
	}
}
