/*
 * Shows the stop-date step of the move flow and binds its layout to a StopDateModel built around
 * the MoveServiceViewModel that the hosting activity shares. Button clicks go to click handlers
 * that are given this fragment. A property change callback reacts to the model: it shows API
 * errors, swaps the toolbar icon to a close icon, refreshes the date button and the Continue
 * state, or navigates to the review form. The activity recomputes whether Continue is enabled each
 * time a date or loading property changes.
 */
package com.draratix.mobile.ui.more.moving.move_service

import tracking.ScreenTracker
import app.ui.ActivityHolder
import app.ui.BaseFragment2
import app.ui.actions.DateSelectionClickHandler
import app.ui.actions.PaymentConfirmClickHandler
import app.ui.actions.PaymentSubmitClickHandler
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import app.config.AccountLookupScreen as Screen
import app.config.observeChanges
import com.draratix.mobile.ui.more.moving.move_service.StopDateSelectionBinding
import app.background.NavigationHelper
import app.moveservice.StopDateModel
import com.draratix.mobile.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class StopDateSelectionFragment : BaseFragment2<StopDateModel>() {
  /**
   * Scoped to the activity, so each fragment of the flow that asks for it this way gets the same
   * instance and the dates already chosen.
   */
  val moveViewModel: MoveServiceViewModel by activityViewModels()

  /** The same shared state, as the step's helpers name it. */
  val activityViewModel: MoveServiceViewModel get() = moveViewModel

  override fun createViewModel(): StopDateModel = StopDateModel(moveViewModel)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = StopDateSelectionBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel as StopDateModel
    binding.stopDateButton.setOnClickListener(DateSelectionClickHandler(2, this))
    binding.continueButton.setOnClickListener(PaymentSubmitClickHandler(1, this))
    binding.cancelButton.setOnClickListener(PaymentConfirmClickHandler(1, this))

    // Sets the first Continue state before any property change arrives.
    updateNavigationState()

    // The values matched below are data binding property ids
    (viewModel as StopDateModel).addOnPropertyChangedCallback(observeChanges(this) {
      when (it) {
        78 -> {
          val viewModel = viewModel as StopDateModel
          if (viewModel.apiError && activity != null) (activity as MoveServiceActivity).showApiError()
        }
        314 -> {
          val viewModel = viewModel as StopDateModel
          if (viewModel.showCloseIcon) {
            val toolbar = (activity as MoveServiceActivity).findViewById<Toolbar>(R.id.toolbar)
            toolbar.setNavigationIcon(R.drawable.move_ic_icon_24_close)
          }
        }
        210, 212, 490, 760, 984 -> {
          // Marks the date button as filled and redraws it, then checks again whether Continue may
          // be enabled.
          binding.stopDateButton.isFilled = true
          binding.stopDateButton.invalidate()
          updateNavigationState()
        }
        306 -> {
          NavigationHelper.findNavController(this).navigate(R.id.reviewForm, null)
        }
      }
    })
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    if (moveViewModel.isUnauthenticated) {
      ScreenTracker.track(this, Screen.UnauthMoveSelectStopDateView)
    } else {
      ScreenTracker.track(this, Screen.MoveSelectStopDateView)
    }
    val model = viewModel as StopDateModel
    // Only signed-in users get the 210 and 213 notifications, and they get them on every resume,
    // so listeners on those ids react again.
    if (!model.viewModel.isUnauthenticated) {
      model.notifyFieldChanged(210)
      model.notifyFieldChanged(213)
    }
  }

  fun updateNavigationState() {
    val activity = activity
    // Does nothing when the activity is null or is not an ActivityHolder. Continue is enabled only
    // when a stop date is chosen, nothing is loading and there is no error.
    if (activity is ActivityHolder) {
      val model = viewModel as StopDateModel
      activity.setContinueEnabled(model.selectedStopDate != null && !model.isLoading && !model.isLoadingDates && !model.hasError)
    }
  }
}
