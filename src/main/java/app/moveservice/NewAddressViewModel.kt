package app.moveservice

import app.ui.ObservableModel
import app.background.PropertyFactory.bindable
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.service.entity.AptNoData
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import kotlin.reflect.KProperty

class NewAddressViewModel(val activityViewModal: MoveServiceViewModel): ObservableModel() {
    /**
     * validationResult and validZipState are plain fields, so setting them raises no property
     * change.
     */
    var validationResult: Boolean? = null
    val accountService = DraratixMobileApplication.serviceLocator().accountService
    var zipCode: String = ""
    var apartmentNumber: String = ""
    @JvmField
    var address: String = ""
    /**
     * 994 is the id NewAddressResultHandler reacts to.
     */
    var validZip by bindable(this, null, false, intArrayOf(994))
    var validZipState: Boolean? = true
    var compressedAddress by bindable(this, null, "", intArrayOf(170))
    /** The apartment units at the address (86); the units lookup's reply sets them through this delegate. */
    @JvmField val aptNoState = bindable<List<AptNoData>>(this, null, ArrayList<AptNoData>(), intArrayOf(86))
    var aptNoAptNoData: List<AptNoData> by aptNoState
    /**
     * Read-only view that always returns aptNoAptNoData's current value.
     */
    val aptNoData: List<AptNoData> get() = aptNoAptNoData
    /** A failed address call (78); the address save's reply raises it through this delegate. */
    @JvmField val apiErrorState = bindable(this, null, false, intArrayOf(78))
    var apiError by apiErrorState

    /** The shared move state, as the address callbacks name it. */
    @JvmField val activityViewModel: MoveServiceViewModel = activityViewModal

    /** The move's address calls: ZIP check, apartment lookup, address save. */
    val repository = DraratixMobileApplication.serviceLocator().sumService

    /** A ZIP check, lookup or save in flight. */
    var loading = false

    var streetAddress: String = ""

    /** Set by the address save's reply: the first meter is the primary one; true while untouched. */
    @JvmField var initialValidFlag: Boolean? = true

    /** Cleared when the address save answers. */
    @JvmField var validZipFlag: Boolean? = null

    companion object {
        /** The delegated properties in the order the response handlers index them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            NewAddressViewModel::validZip,
            NewAddressViewModel::compressedAddress,
            NewAddressViewModel::aptNoAptNoData,
            NewAddressViewModel::apiError,
        )
    }
}
