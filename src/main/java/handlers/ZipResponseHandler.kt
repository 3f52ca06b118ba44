package handlers

import app.moveservice.NewAddressViewModel
import com.draratix.mobile.service.entity.ZipEntity
import service.ResultCallback
import service.ServiceResult

/**
 * The new address's ZIP check (kind 5: a NewAddressViewModel): the ZIP is valid when the server
 * serves it (validZip, 994); a failed call raises apiError (78).
 */
class ZipResponseHandler(private val kind: Int, private val viewModel: NewAddressViewModel) : ResultCallback<ZipEntity> {
    override fun onResult(result: ServiceResult<ZipEntity>) {
        viewModel.loading = false
        val zip = result.value
        viewModel.validZipState = result.isSuccess && zip != null && zip.isValid
        if (result.isSuccess && zip != null && zip.isValid) {
            viewModel.activityViewModal.lastZip = zip.zipCode ?: ""
            viewModel.activityViewModal.addressInfo.zipCode = zip.zipCode ?: ""
            viewModel.activityViewModal.addressInfo.city = zip.city
        }
        val valid = viewModel.validZipState == true
        // The same answer twice raises no change of validZip: the screen still has to hear it.
        if (viewModel.validZip == valid) viewModel.notifyFieldChanged(994) else viewModel.validZip = valid
        if (!result.isSuccess && result.error?.code != "FN-ZIP-INVALID") {
            viewModel.apiError = true
        }
    }
}
