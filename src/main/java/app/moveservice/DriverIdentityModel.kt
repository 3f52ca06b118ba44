/*
 * Holds the driver-identity step's SSN, licence number, birth date and error texts. The bound
 * fields have no setter lambdas; instead, updateDriverIdentity sets each value here, copies it
 * into the shared view model, then raises a general change. isSsnLengthInvalid flags an SSN that
 * has been started but is too short.
 */
package app.moveservice

import app.background.PropertyFactory
import app.ui.ObservableModel
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import java.time.LocalDate

class DriverIdentityModel(
    private val activityViewModal: MoveServiceViewModel
) : ObservableModel() {

    private var birthDate : LocalDate? = null
    private var dateText : String? = null

    var ssnNo : String by PropertyFactory.bindable(this, null, "", intArrayOf(903))

    var driverLicense : String by PropertyFactory.bindable(this, null, "", intArrayOf(257))

    var ssnErrorText: String by PropertyFactory.bindable(this, null, "", intArrayOf(1023))

    var ageErrorText: String by PropertyFactory.bindable(this, null, "", intArrayOf(46))

    /**
     * Plain field, not bound, so changing it raises no change event.
     */
    var valid : Boolean = true

    fun updateDriverIdentity(
        ssn: String,
        driversLicence: String,
        dateText: String?,
        birthDate: LocalDate?
    ) {
        this.ssnNo = ssn
        activityViewModal.ssn = ssn

        this.driverLicense = driversLicence
        activityViewModal.driverLicense = driversLicence

        this.dateText = dateText
        activityViewModal.birthDateText = dateText

        this.birthDate = birthDate
        activityViewModal.birthDate = birthDate

        notifyPropertyChanged()
    }

    fun isSsnLengthInvalid(): Boolean {
        val value = ssnNo.length
        // An empty SSN gives 0 and passes; "12345" gives 5 and fails; nine or more characters
        // pass.
        return value in 1..8
    }
}
