/*
 * Shows the stop-service summary step and decides where the user goes next. Accounts flagged as
 * eligible for an in-app stop move on to the verification step in the navigation graph, and all
 * other accounts are sent to the operating company's site in a browser. The StopServiceViewModel
 * is scoped to the activity, so answers collected by earlier steps are visible here. The same
 * instance is handed to this screen's own StopServiceSummaryViewModel. A screen view is reported
 * on every resume.
 */
package com.draratix.mobile.ui.more.moving.stop_service

import tracking.ScreenTracker
import app.ui.BaseFragment2
import app.injection2.BrandConfig
import dialogs.DetailsPresenter
import model.ScreenModel
import app.background.Analytics
import androidx.navigation.fragment.NavHostFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import c4.FragmentMovingStopSummaryBinding
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.R
import app.config.AccountLookupScreen
import app.config.StopServiceEvent
import app.address.StopServiceSummaryViewModel
import app.address.StopServiceViewModel

class SummaryFragment : BaseFragment2<ScreenModel>() {
    /**
     * activityViewModels gives every fragment of the same activity one shared instance, and its
     * flags drive onNextClicked.
     */
    val viewModel5: StopServiceViewModel by activityViewModels()

    lateinit var loader: DetailsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentMovingStopSummaryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_moving_stop_summary, container, false, null)
        loader = DetailsPresenter(activity)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.trackFragmentScreen(this, AccountLookupScreen.StopLandingView)
    }

    /**
     * Eligibility is checked before customer type, so an eligible commercial account still goes to
     * verification; either remaining branch opens the web site.
     */
    fun onNextClicked() {
        val viewModel5 = this.viewModel5
        if (viewModel5.isEligibleForInAppStop) {
            NavHostFragment.findNavController(this).navigate(R.id.action_stopService_summaryStep_to_verificationStep, null)
        } else if (viewModel5.isCommercial) {
            openStopServiceSite()
        } else {
            openStopServiceSite()
        }
    }

    fun openStopServiceSite() {
        // The analytics customer type comes from isCommercial, and the event is logged before the
        // browser is launched.
        Analytics.logEvent(
            StopServiceEvent,
            if (viewModel5.isCommercial) StopServiceEvent.CustomerType.commercial else StopServiceEvent.CustomerType.residential,
        )
        val intent = Intent(Intent.ACTION_VIEW)
        viewModel as StopServiceSummaryViewModel
        val opco = BrandConfig.current
        // Operating company's secure customer site
        val host = "secure." + opco.domain + ".com"
        intent.data = Uri.parse(
            "https://$host/CustomerServices/service/stop?referrer=mobileapp",
        )
        // startActivity throws ActivityNotFoundException when no installed app handles ACTION_VIEW
        // for an https URI.
        startActivity(intent)
    }

    override fun createViewModel(): ScreenModel {
        val sessionController = DraratixMobileApplication.serviceLocator().sumService
        // The activity-scoped viewModel5 is passed in, so the summary model reads the same
        // stop-service state as the other steps.
        return StopServiceSummaryViewModel(sessionController, viewModel5)
    }
}
