/*
 * Keeps the move form's new-address fields in step with the shared view model. Street, city, state
 * and zip are each bound through PropertyFactory with a setter lambda that copies the new value
 * into activityViewModel.newAddress, and their starting values are read from newAddress when the
 * model is built. updateAddress sets all four at once and then raises a general change.
 * zipErrorText is bound with no lambda, so it stays in this model.
 */
package app.moveservice

import app.background.PropertyFactory
import app.ui.ObservableModel
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import v4.AddressInfo

class AddressFormModel(
    private val activityViewModel: MoveServiceViewModel
) : ObservableModel() {

    @JvmField var isEditing: Boolean = false

    var street: String by PropertyFactory.bindable(this, { new: String ->
        activityViewModel.newAddress.street = new
    }, activityViewModel.newAddress.street, intArrayOf(917))

    var city: String? by PropertyFactory.bindable(this, { new: String? ->
        activityViewModel.newAddress.city = new
    }, activityViewModel.newAddress.city, intArrayOf(160))

    var state: AddressInfo.AddressState? by PropertyFactory.bindable(this, { new: AddressInfo.AddressState? ->
        activityViewModel.newAddress.state = new
    }, activityViewModel.newAddress.state, intArrayOf(907))

    var zip: String by PropertyFactory.bindable(this, { new: String ->
        activityViewModel.newAddress.zip = new
    }, activityViewModel.newAddress.zip, intArrayOf(1020))

    /** The mailing address's ZIP code as the focus check reads it. */
    val zip2: String? get() = zip

    var zipErrorText: String by PropertyFactory.bindable(this, null, "", intArrayOf(1023))

    fun updateAddress(
        tempStreet: String,
        tempCity: String,
        tempZip: String,
        state: AddressInfo.AddressState?
    ) {
        // Each property assignment copies into newAddress through its lambda, and the direct write
        // after it repeats that, except for street, whose direct write goes to streetInput
        // instead.
        street = tempStreet
        activityViewModel.newAddress.streetInput = tempStreet
        city = tempCity
        activityViewModel.newAddress.city = tempCity
        this.state = state
        activityViewModel.newAddress.state = state
        this.zip = tempZip
        activityViewModel.newAddress.zip = tempZip
        notifyPropertyChanged()
    }
}
