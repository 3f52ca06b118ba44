package app.address

import J5.ReviewCallback
import app.galberel.ResponseCallback
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.ISUMConfirmationEntity
import com.draratix.mobile.service.entity.ISUMDetailsEntity
import service.ResultCallback
import service.SumService
import java.time.LocalDate

/**
 * The stop-service review's model (a view model despite its name): the stop date and the
 * final-bill address that will be submitted.
 */
class ReviewBinding(@JvmField val holder: StopServiceViewModel) : ObservableModel() {
    private val sumService: SumService = DraratixMobileApplication.serviceLocator().sumService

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

    /**
     * Submits the stop of the selected account on the picked date with the final-bill address; the
     * reply's confirmation is kept on the flow's model before the callback runs.
     */
    fun submit(callback: ReviewCallback) {
        val account = sumService.session
        val address = holder.addressInfo
        val details = ISUMDetailsEntity(
            ISUMDetailsEntity.StartStopMoveDetails(
                customerNumber = account?.accountNumber,
                stopDate = holder.stopDate?.toString(),
                mailingAddress = ISUMDetailsEntity.StartStopMoveDetails.ServiceAddress(
                    city = address.city,
                    state = address.state?.name,
                    postalCode = address.zip,
                    address1 = address.street,
                ),
            )
        )
        @Suppress("UNCHECKED_CAST")
        val handler = ResponseCallback(this, callback, 1) as ResultCallback<ISUMConfirmationEntity>
        sumService.submitSumDetails(account?.accountNumber.orEmpty(), holder.stopDate?.toString().orEmpty(), details, handler)
    }
}
