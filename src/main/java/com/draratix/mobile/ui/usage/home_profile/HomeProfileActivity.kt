/*
 * Hosts a screen for viewing and editing a home profile: onCreate inflates a root layout, nests a
 * data-bound content layout that shares the activity's HomeProfileViewModel, wires four row clicks
 * to choice dialogs and the save button, then asks the repository to fetch the profile. Each
 * choice dialog keeps the picked row in a one-element array and, on Done, passes it to a per-field
 * listener built with this activity. A property-change observer, added in onCreate and removed in
 * onDestroy, compares the view model's fields with viewModel.details to enable or disable save.
 * Saving packs the five fields into a new HomeProfileDetails and submits it with a SaveCallback
 * after showing a full-screen loader.
 */
package com.draratix.mobile.ui.usage.home_profile

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.background.Analytics
import app.background.AnalyticsTracker
import callbacks.SaveCallback
import com.draratix.mobile.R
import app.config.AnalyticsEvent
import app.config.observeChanges
import app.config.setClickAction
import databinding.HomeProfileContentBinding
import databinding.LayoutBinding
import homeprofile.ConfirmSelectionListener
import homeprofile.HeatTypeChoiceListener
import homeprofile.HomeProfileViewModel
import homeprofile.HomeTypeChoiceListener
import homeprofile.NumAdultsChoiceListener
import homeprofile.NumChildrenChoiceListener
import homeprofile.ProfileLoadCallback
import homeprofile.SelectedIndexListener
import dialogs.DetailsPresenter
import profile.HomeProfileDetails
import model.ScreenModel
import app.ui.ActivityHolder

class HomeProfileActivity : ActivityHolder() {
    private lateinit var rootBinding: LayoutBinding
    /**
     * Created in onCreate and shown when save is tapped; being lateinit, reading it before
     * onCreate throws.
     */
    lateinit var fullScreenLoader: DetailsPresenter

    override fun createViewModel(): ScreenModel {
        return HomeProfileViewModel()
    }

    // Re-evaluates whether the save button may be enabled when the observed property changes.
    private val stateListener by lazy {
        // Only property id 320 runs the check; save is enabled when details and all five fields
        // are non-null, at least one field differs, no requests are pending and requestError is
        // null. Example: details has two adults, the view model has three, nothing pending, so the
        // button is enabled.
        observeChanges { propertyId ->
            if (propertyId == 320) {
                val viewModel = viewModel as HomeProfileViewModel
                val details = viewModel.details
                var canSave = false
                if (details != null && viewModel.homeType != null && viewModel.heatType != null &&
                    viewModel.numAdults != null && viewModel.numChildren != null && viewModel.squareFeet != null
                ) {
                    // Types are compared by name; the view model side is non-null here, so a null
                    // stored type counts as a change.
                    val homeTypeChanged = details.homeType?.name != viewModel.homeType?.name
                    val heatTypeChanged = details.heatType?.name != viewModel.heatType?.name
                    val numAdultsChanged = details.numAdults != viewModel.numAdults
                    val numChildrenChanged = details.numChildren != viewModel.numChildren
                    val squareFeetChanged = details.squareFeet != viewModel.squareFeet
                    if ((homeTypeChanged || heatTypeChanged || numAdultsChanged || numChildrenChanged || squareFeetChanged) &&
                        viewModel.pendingRequests.size == 0 && viewModel.requestError == null
                    ) {
                        canSave = true
                    }
                }
                // False is written whenever a condition fails, so reverting an edit disables the
                // button again.
                rootBinding.saveButton.isEnabled = canSave
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root must be set as content before the content layout is inflated into its
        // contentContainer.
        rootBinding = LayoutBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        DataBindingUtil.inflate<HomeProfileContentBinding>(
            layoutInflater,
            R.layout.home_profile_content,
            rootBinding.contentContainer,
            true,
            null
        ).apply {
            // The content binding gets the same view model instance that stateListener reads.
            viewModel = this@HomeProfileActivity.viewModel as HomeProfileViewModel
            homeTypeLayout.setClickAction(this@HomeProfileActivity::onHomeTypeClick)
            heatTypeLayout.setClickAction(this@HomeProfileActivity::onHeatTypeClick)
            numAdultsLayout.setClickAction(this@HomeProfileActivity::onNumAdultsClick)
            numChildrenLayout.setClickAction(this@HomeProfileActivity::onNumChildrenClick)
        }

        fullScreenLoader = DetailsPresenter(this)

        setupToolbar()

        rootBinding.saveButton.apply {
            visibility = View.VISIBLE
            // Starts disabled; only stateListener turns it on.
            isEnabled = false
            text = getString(R.string.generic_save)
            setClickAction(this@HomeProfileActivity::onSaveChangesClick)
        }

        (viewModel as HomeProfileViewModel).addOnPropertyChangedCallback(stateListener)

        // The listener is added before the fetch starts, so notifications raised during loading
        // reach it.
        loadProfile()

        title = getString(R.string.home_profile_title)
        Analytics.logEvent(AnalyticsEvent.homeProfileStart)
    }

    /**
     * Removes the same lazy instance onCreate added, so the view model no longer calls into this
     * activity.
     */
    override fun onDestroy() {
        (viewModel as HomeProfileViewModel).removeOnPropertyChangedCallback(stateListener)

        super.onDestroy()
    }

    private fun onHomeTypeClick() {
        val viewModel = viewModel as HomeProfileViewModel
        // Maps ordinal to dialog row: null checks no row (-1), ordinals 1 and 2 map to themselves,
        // and ordinal 0 or any other ordinal falls back to row 0.
        showSingleChoiceDialog(
            getString(R.string.home_profile_home_type_label),
            resources.getStringArray(R.array.arr_home_profile_home_types),
            when (viewModel.homeType?.ordinal) {
                null -> -1
                1 -> 1
                2 -> 2
                else -> 0
            },
            HomeTypeChoiceListener(this)
        )
    }

    private fun onHeatTypeClick() {
        val viewModel = viewModel as HomeProfileViewModel
        // Null gives -1, ordinals 0 to 2 map to the same row, and any other ordinal selects row 3.
        showSingleChoiceDialog(
            getString(R.string.home_profile_heat_type_label),
            resources.getStringArray(R.array.arr_home_profile_heat_types),
            when (viewModel.heatType?.ordinal) {
                null -> -1
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 3
            },
            HeatTypeChoiceListener(this)
        )
    }

    private fun onNumAdultsClick() {
        val viewModel = viewModel as HomeProfileViewModel
        // Example: three adults checks row 2; null or zero yields -1 - 1 = -2.
        showSingleChoiceDialog(
            getString(R.string.home_profile_adult_count_label),
            resources.getStringArray(R.array.arr_home_profile_adult_counsts),
            // The adult choices start at one, so the count is shifted to a list index.
            (viewModel.numAdults?.takeIf { it > 0 } ?: -1) - 1,
            NumAdultsChoiceListener(this)
        )
    }

    private fun onNumChildrenClick() {
        val viewModel = viewModel as HomeProfileViewModel
        // Children counts start at zero, so the count is used as the row as is; null or a negative
        // count gives -1. Example: two children checks row 2.
        showSingleChoiceDialog(
            getString(R.string.home_profile_children_count_label),
            resources.getStringArray(R.array.arr_home_profile_children_counsts),
            viewModel.numChildren?.takeIf { it > -1 } ?: -1,
            NumChildrenChoiceListener(this)
        )
    }

    private fun onSaveChangesClick() {
        fullScreenLoader.show()
        AnalyticsTracker.track("HomeProfileSave")
        Analytics.logEvent(AnalyticsEvent.homeProfileSubmit)
        val viewModel = viewModel as HomeProfileViewModel
        val callback = SaveCallback(this)
        // Requires a non-null session; both ids come from it with !!.
        val identity = viewModel.sumService.session!!.accountNumber
        val accountId = viewModel.sumService.session!!.premiseId
        // A fresh object is built from the current fields, so viewModel.details is not changed
        // here.
        val details = HomeProfileDetails().apply {
            homeType = viewModel.homeType
            heatType = viewModel.heatType
            squareFeet = viewModel.squareFeet
            numAdults = viewModel.numAdults
            numChildren = viewModel.numChildren
        }
        // Completion is handled by the SaveCallback built with this activity.
        viewModel.repository.submitHomeProfile(identity, accountId, details, callback)
    }

    private fun showSingleChoiceDialog(
        title: String,
        items: Array<String>,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener
    ) {
        // The same one-element array goes to both the selection listener and the confirm listener;
        // it starts at the checked row, so Done without a tap keeps the current choice.
        val selectionHolder = IntArray(1) { checkedItem }
        // Not cancelable, so back and outside taps do not close it; Cancel has no listener, and
        // Done hands the stored index to the given listener through ConfirmSelectionListener.
        val builder = AlertDialog.Builder(this)
            .setTitle(title)
            .setSingleChoiceItems(items, checkedItem, SelectedIndexListener(selectionHolder))
            .setNegativeButton(getString(R.string.generic_cancel), null)
            .setPositiveButton(getString(R.string.generic_done), ConfirmSelectionListener(listener, selectionHolder))
            .setCancelable(false)

        builder.show()
    }

    private fun loadProfile() {
        with(viewModel as HomeProfileViewModel) {
            // Requires a non-null session, read with !! for both ids.
            val identity = sumService.session!!.accountNumber
            val accountId = sumService.session!!.premiseId
            // isLoading is set and fields 480, 319 and 232 are notified so bound views refresh
            // before the fetch; ProfileLoadCallback gets the view model rather than the activity.
            isLoading = true
            notifyFieldChanged(480)
            notifyFieldChanged(319)
            notifyFieldChanged(232)

            repository.fetchHomeProfile(
                identity,
                accountId,
                ProfileLoadCallback(this)
            )
        }
    }
}
