package app.address

import app.background.PropertyFactory
import app.ui.ObservableModel
import com.draratix.mobile.model.Address

class AddressFormModel(private val activityViewModel: ActivityViewModel) : ObservableModel() {
    var streetAutoFilled = false

    /**
     * Street and city start empty; state and zip start from the shared address.
     */
    var street: String by PropertyFactory.create(this, null, "", 917)
    var city: String by PropertyFactory.create(this, null, "", 160)
    var state: Address.USState? by PropertyFactory.create(this, null, activityViewModel.address.state, 907)
    var zip: String by PropertyFactory.create(this, null, activityViewModel.address.zip, 1020)

    /**
     * Keeps the shared address and this form in step, setting street1 and street alike, then
     * notifies once at the end.
     */
    fun updateAddress(street1: String, city1: String, zip1: String, state: Address.USState?) {
        activityViewModel.address.apply {
            this.street1 = street1
            this.street = street1
            this.state = state
            this.city = city1
            this.zip = zip1
        }
        this.street = street1
        this.city = city1
        this.state = state
        this.zip = zip1
        notifyChange()
    }

    var zipErrorText: String by PropertyFactory.create(this, null, "", 1023)
}
