package app.address

import app.ui.ObservableModel
import java.time.LocalDate

/**
 * The stop-service review's model (a view model despite its name): the stop date and the
 * final-bill address that will be submitted.
 */
class ReviewBinding(@JvmField val holder: StopServiceViewModel) : ObservableModel() {
    fun getSelectedDate(): LocalDate? = holder.stopDate

    /** The final-bill address on one line; empty while none is entered. */
    fun getAddressText(): String {
        val address = holder.addressInfo
        val state = address.state?.name.orEmpty()
        return listOf(address.street, address.city, "$state ${address.zip}".trim())
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }

    /** The stop can go out once a date is picked and the final-bill address is complete. */
    fun canSubmit(): Boolean {
        val address = holder.addressInfo
        return holder.stopDate != null && address.street.isNotEmpty() && address.city.isNotEmpty() &&
            address.state != null && address.zip.length == 5
    }
}
