/*
 * Shows the last screen of the stop-service flow. It reads the shared model's confirmation to
 * choose the subtitle and log a resolved or unresolved event, then closes the hosting activity
 * after a short delay. The screen view is tracked on each resume.
 */
package com.draratix.mobile.ui.more.moving.stop_service

import analytics.trackAnalyticsEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.databinding.DataBindingUtil
import com.draratix.mobile.R
import app.config.AccountLookupScreen
import config.ConfirmationEvents
import databinding.FragmentCompleteBinding
import model.ScreenModel
import app.address.AddressDependencies
import app.address.StopServiceViewModel
import app.ui.BaseFragment2
import app.background.Analytics

class CompleteFragment : BaseFragment2<ScreenModel>() {
    private val activityViewModel: StopServiceViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moving_stop_complete, container, false, null) as FragmentCompleteBinding
        binding.setViewModel(viewModel as AddressDependencies)

        // A null confirmation counts as unresolved, as does a null resolved flag, so the else
        // branch shows then.
        val isAccessible = (viewModel as AddressDependencies).activityViewModel.confirmation?.resolved ?: false
        val events = ConfirmationEvents
        if (isAccessible) {
            Analytics.logEvent(events, ConfirmationEvents.Event.complete_resolved)
            // The content description is set to the same string so screen readers announce what is
            // displayed.
            binding.subtitleText.text = getString(R.string.confirm_title_complete_sub)
            binding.subtitleText.contentDescription = getString(R.string.confirm_title_complete_sub)
        } else {
            Analytics.logEvent(events, ConfirmationEvents.Event.complete_unresolved)
            binding.subtitleText.text = getString(R.string.confirm_title_resolved_sub)
            binding.subtitleText.contentDescription = getString(R.string.confirm_title_resolved_sub)
        }
        // Finishes the hosting activity 5 seconds after the view is created, on the main thread;
        // nothing happens if the fragment has left its activity by then.
        binding.root.postDelayed({
            activity?.finish()
        }, 5000)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsEvent(AccountLookupScreen.StopConfirmationView)
    }
    /**
     * The viewModel casts above expect AddressDependencies built around the shared flow model.
     */
    override fun createViewModel(): ScreenModel = AddressDependencies(activityViewModel)
}
