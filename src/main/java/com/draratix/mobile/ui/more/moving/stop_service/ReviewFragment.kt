/*
 * Shows the stop-service summary and submits the stop. onCreateView binds a ReviewBinding around
 * the shared model, attaches the date-edit and next click handlers, and keeps the sticky Continue
 * button in step with canSubmit whenever field 48 changes. onResume repeats that check. submit
 * disables the button, shows the loader and hands a ReviewCallback to the model. onSubmitFinished
 * then dismisses the loader and restores the button from canSubmit.
 */
package com.draratix.mobile.ui.more.moving.stop_service

import J5.ReviewCallback
import app.ui.actions.MovingDateClickHandler
import app.ui.actions.ReviewNextClickHandler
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
import databinding.FragmentReviewBinding
import dialogs.DetailsPresenter
import model.ScreenModel
import app.address.ReviewBinding
import app.address.StopServiceViewModel
import app.ui.ActivityHolder
import app.ui.BaseFragment2
import service.Formatter

class ReviewFragment : BaseFragment2<ScreenModel>() {
    private val activityViewModel: StopServiceViewModel by activityViewModels()
    /**
     * Created in onCreateView, so it is null before the view exists; the null-safe calls then
     * simply skip the loader.
     */
    private var detailsPresenter: DetailsPresenter? = null
    private val deps =
        DraratixMobileApplication.serviceLocator().formatter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentReviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_moving_stop_review, container, false, null) as FragmentReviewBinding
        binding.setViewModel(viewModel as ReviewBinding)
        // A new presenter is built on each view creation, replacing the previous one.
        detailsPresenter = DetailsPresenter(activity)
        binding.dateEditButton.setOnClickListener(
            MovingDateClickHandler(
                2,
                this
            )
        )
        binding.nextButton.setOnClickListener(
            ReviewNextClickHandler(
                1,
                this
            )
        )

        (viewModel as ReviewBinding).addOnPropertyChangedCallback(
            observeChanges { fieldId ->
                when (fieldId) {
                    // Only id 48 updates the button here; other field changes leave it as it is.
                    48 -> {
                        (activity as? ActivityHolder)?.setStickyButtonEnabled(
                            (viewModel as ReviewBinding).canSubmit()
                        )
                    }
                }
            })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        trackAnalyticsEvent(AccountLookupScreen.StopReviewSubmitView)
        // makes sure the shared view model exists
        activityViewModel
        activityViewModel
        (viewModel as ReviewBinding).notifyFieldChanged(210)
        // Recomputed on each resume, so edits made on earlier steps are reflected when returning
        // to the review.
        val enable = (viewModel as ReviewBinding).canSubmit()
        (activity as? ActivityHolder)?.setStickyButtonEnabled(enable)
    }

    override fun createViewModel(): ScreenModel = ReviewBinding(activityViewModel)

    /** The flow's shared model, for the review's click handlers. */
    fun getSharedViewModel(): StopServiceViewModel = activityViewModel

    /** The app's string formatter, for the review's click handlers. */
    @JvmField
    val stringProvider: Formatter = deps

    /** Continue on the review: submits the stop, with the loader up until the reply comes. */
    fun submit() {
        val review = viewModel as ReviewBinding
        // A second Continue while canSubmit is false returns without disabling the button or
        // showing the loader.
        if (!review.canSubmit()) {
            return
        }
        (activity as? ActivityHolder)?.setStickyButtonEnabled(false)
        // The button goes off and the loader comes up before the request starts, so a repeat tap
        // cannot send the stop again.
        detailsPresenter?.show()
        review.submit(ReviewCallback(this))
    }

    /** The submitted stop's reply came: the loader goes and Continue follows the review again. */
    fun onSubmitFinished() {
        // Continue is re-enabled only if the model still reports it can submit.
        detailsPresenter?.dismiss()
        (activity as? ActivityHolder)?.setStickyButtonEnabled((viewModel as ReviewBinding).canSubmit())
    }
}
