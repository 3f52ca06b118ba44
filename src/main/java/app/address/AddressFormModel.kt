package app.address

import app.background.PropertyFactory
import app.ui.ObservableModel
import v4.AddressInfo

class AddressFormModel(private val activityViewModel: StopServiceViewModel) : ObservableModel() {
    var streetAutoFilled = false

    /**
     * Street and city start empty; state and zip start from the shared address.
     */
    var street: String by PropertyFactory.create(this, null, "", 917)
    var city: String by PropertyFactory.create(this, null, "", 160)
    var state: AddressInfo.AddressState? by PropertyFactory.create(this, null, activityViewModel.address.state, 907)
    var zip: String by PropertyFactory.create(this, null, activityViewModel.address.zip, 1020)

    /**
     * Keeps the shared address and this form in step, setting street1 and street alike, then
     * notifies once at the end.
     */
    fun updateAddress(street1: String, city1: String, zip1: String, state: AddressInfo.AddressState?) {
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
        notifyPropertyChanged()
    }

    var zipErrorText: String by PropertyFactory.create(this, null, "", 1023)

    /** The street as entered, for the address step's checks. */
    fun getStreet3(): String = street

    /** The zip as entered, for the address step's checks. */
    fun getZip3(): String = zip

    /** A street that was filled in for the user gets the autofill warning under it. */
    val showError: Boolean
        get() = streetAutoFilled
}
