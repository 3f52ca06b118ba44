/*
 * Start-service date step of moving service: one button opens the start date choice and another
 * the moving date choice, and property changes from the view model highlight the start date button
 * and refresh the activity's Next. Next is enabled only while selectedStartDate3 is non-null.
 * onCreate clears the start date, the premise type index and the ownership whenever the fragment
 * is created.
 */
package com.draratix.mobile.ui.more.moving.move_service

import tracking.ScreenTracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.config.AccountLookupScreen
import app.config.observeChanges

import app.ui.ActivityHolder
import app.ui.BaseFragment2

import app.ui.actions.MovingDateClickHandler
import app.ui.actions.ServiceDateClickListener

import app.moveservice.StopDateSelectionViewModel

import databinding.StartServiceBinding

class StartServiceFragment : BaseFragment2<StopDateSelectionViewModel>() {
    /**
     * Activity-scoped, and passed into the fragment's view model by createViewModel.
     */
    private val viewModel3: MoveServiceViewModel by activityViewModels<MoveServiceViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStartDate()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding = StartServiceBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel as StopDateSelectionViewModel
        binding.startServiceDateButton.setOnClickListener(ServiceDateClickListener(1, this))
        binding.movingDateButton.setOnClickListener(MovingDateClickHandler(1, this))
        (viewModel as StopDateSelectionViewModel).addOnPropertyChangedCallback(observeChanges { result: Int ->
            when (result) {
                // The API error is shown only if apiError is set and the fragment is attached.
                78 -> {
                    if ((viewModel as StopDateSelectionViewModel).apiError) {
                        if (activity != null) {
                            (getActivity() as MoveServiceActivity).showApiError()
                        }
                    }
                }

                // Any of these five ids highlights the start date button, redraws it so the
                // highlight appears, and rechecks Next.
                210,
                212,
                490,
                758,
                984,
                    -> {
                    binding.startServiceDateButton.highlighted = true
                    binding.startServiceDateButton.invalidate()
                    updateNextButton()
                }
            }
        })
        // Set once at creation so Next matches the current date before any change arrives.
        updateNextButton()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume, before the screen is tracked.
        updateNextButton()

        if (viewModel3.isUnauthorized)
            ScreenTracker.track(this, AccountLookupScreen.UnauthMoveSelectStartDateView)
        else
            ScreenTracker.track(this, AccountLookupScreen.MoveSelectStartDateView)
    }

    /**
     * Does nothing unless the activity is an ActivityHolder.
     */
    fun updateNextButton() {
        val currentActivity = activity
        if (currentActivity is ActivityHolder) {
            currentActivity.setNextEnabled((viewModel as StopDateSelectionViewModel).selectedStartDate3 != null)
        }
    }

    /**
     * Clears the start date in both view models and sets premise type index 0 and ownership
     * "BUYING OR OWNS".
     */
    fun resetStartDate() {
        (viewModel as StopDateSelectionViewModel).selectedStartDate = null
        (viewModel as StopDateSelectionViewModel).activityViewModel.startDate = null
        (viewModel as StopDateSelectionViewModel).usePremiseTypeIndex = 0
        (viewModel as StopDateSelectionViewModel).activityViewModel.ownership = "BUYING OR OWNS"
    }

    override fun createViewModel(): StopDateSelectionViewModel {
        return StopDateSelectionViewModel(viewModel3)
    }
}
