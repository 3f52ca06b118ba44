/*
 * Applies a profile load result to the view model, then ends loading and announces both fields.
 */
package homeprofile

import service.ResultCallback
import service.ServiceResult
import profile.HomeProfileDetails

/** The loaded home profile: kept as the saved values and copied into the choices being edited. */
class ProfileLoadCallback(private val viewModel: HomeProfileViewModel) : ResultCallback<HomeProfileDetails> {
    override fun onResult(result: ServiceResult<HomeProfileDetails>) {
        val details = result.value
        // A success with a null value counts as a failure: the choices stay as they were, and
        // requestError takes result.error, which may be null.
        if (result.isSuccess && details != null) {
            viewModel.details = details
            viewModel.homeType = details.homeType
            viewModel.heatType = details.heatType
            viewModel.squareFeet = details.squareFeet
            viewModel.numAdults = details.numAdults
            viewModel.numChildren = details.numChildren
        } else {
            viewModel.requestError = result.error
        }
        // Runs on either outcome, so loading ends whether or not the load succeeded.
        viewModel.isLoading = false
        viewModel.notifyFieldChanged(480)
        viewModel.notifyFieldChanged(320)
    }
}
