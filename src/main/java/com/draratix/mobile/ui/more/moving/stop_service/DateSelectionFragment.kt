/*
 * Drives the stop-date step of the stop-service flow. onCreateView binds a DateSelectionBinding
 * around the shared StopServiceViewModel and attaches click listeners to the date, option and
 * more-info buttons. It then reacts to model field changes: moving on to the address step,
 * enabling the sticky Continue button once a date is chosen, exiting the flow, or showing a close
 * icon. onResume re-announces fields 210 and 213 so the button state is recomputed whenever the
 * screen returns.
 */
package com.draratix.mobile.ui.more.moving.stop_service

import analytics.trackAnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.databinding.DataBindingUtil
import app.ui.clicks.FragmentClickListener
import com.draratix.mobile.R
import app.config.AccountLookupScreen
import app.config.observeChanges
import databinding.FragmentDateSelectionBinding
import listeners.DateOptionClickListener
import model.ScreenModel
import app.moveservice.MoveFragmentClickListener
import app.address.DateSelectionBinding
import app.address.StopServiceViewModel
import app.ui.ActivityHolder
import app.ui.BaseFragment2
import app.background.NavigationHelper

class DateSelectionFragment : BaseFragment2<ScreenModel>() {
    private val activityViewModel: StopServiceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_moving_stop_date, container, false, null) as FragmentDateSelectionBinding
        binding.setViewModel(viewModel as DateSelectionBinding)
        binding.stopDateButton.setOnClickListener(
            MoveFragmentClickListener(this, 1)
        )
        binding.optionButton.setOnClickListener(DateOptionClickListener(this, 2))
        binding.moreInfoButton.setOnClickListener(
            FragmentClickListener(2, this)
        )

        (viewModel as DateSelectionBinding).addOnPropertyChangedCallback(
            observeChanges { fieldId ->
                // binding field ids
                when (fieldId) {
                    // Navigates to the address step unless the model reports that step as skipped.
                    306 -> {
                        if(!(viewModel as DateSelectionBinding).isAddressStepSkipped()){
                        NavigationHelper.findNavController(this)
                            .navigate(R.id.action_dateSelection_to_addressCityStateFragment, null)}
                    }

                    210, 212, 490, 760, 984 -> {
                        binding.stopDateButton.isFilled = true
                        binding.stopDateButton.invalidate()
                        // Continue is enabled exactly when a date is selected; the button is
                        // untouched without an ActivityHolder host.
                        var enable = (viewModel as DateSelectionBinding).getSelectedDate() != null
                        (activity as? ActivityHolder)?.setStickyButtonEnabled(enable)
                    }

                    79 -> {
                        // The cast below requires this step to be hosted in StopServiceActivity.
                        if ((viewModel as DateSelectionBinding).exitRequested == true) {
                            if (activity != null)
                                (activity as StopServiceActivity).exitFlow()
                        }
                    }

                    314 -> {
                        // The close icon is only ever set here, never reset, so it stays for the
                        // rest of this activity's toolbar use.
                        if ((viewModel as DateSelectionBinding).showCloseIcon == true) {
                            (activity as StopServiceActivity).findViewById<Toolbar>(
                                R.id.toolbar
                            ).setNavigationIcon(R.drawable.ic_action_close_white)
                        }
                    }
                }
            })
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsEvent(AccountLookupScreen.StopSelectStopDateView)
        (viewModel as DateSelectionBinding).notifyFieldChanged(210)
        (viewModel as DateSelectionBinding).notifyFieldChanged(213)
    }

    /**
     * The casts to DateSelectionBinding throughout this class rely on this type.
     */
    override fun createViewModel(): ScreenModel = DateSelectionBinding(activityViewModel)

    /** The flow's shared model, for the step's click handlers and actions. */
    val stopViewModel: StopServiceViewModel
        get() = activityViewModel
}
