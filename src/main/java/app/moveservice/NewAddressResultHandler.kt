/*
 * Handles change id 994, the id NewAddressViewModel gives validZip. It hides the progress
 * indicator and re-enables ZIP input. For a valid ZIP, it then copies the ZIP and apartment text
 * into the view model, enables Continue and clears the field error; otherwise it shows the error
 * string. Other ids are ignored.
 */
package app.moveservice

import android.view.View
import com.draratix.mobile.ui.more.moving.move_service.NewAddressFragment

class NewAddressResultHandler(private val fragment: NewAddressFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            994 -> {
                fragment.run {
                    binding.progressIndicator.visibility = View.GONE
                    binding.zipCodeInput.isEnabled = true
                    if (viewModel.validZip) {
                        viewModel.zipCode = binding.zipCodeInput.text.toString()
                        viewModel.apartmentNumber = binding.apartmentInput.text.toString()
                        binding.continueButton
                            .isEnabled = true
                        binding.zipCodeLayout.isErrorEnabled = false
                    } else {
                        binding.zipCodeLayout.error = strings.formatInt(2132018626)
                    }
                }
            }
        }
    }
}
