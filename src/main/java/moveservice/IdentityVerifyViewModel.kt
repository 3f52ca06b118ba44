package moveservice

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import com.draratix.mobile.BR
import com.draratix.mobile.DraratixMobileApplication
import service.AccountService

/**
 * The guest move's identity step: the SSN or tax id and the phone number typed, their error texts,
 * the lookup in flight (480) and a failed lookup (hasApiError).
 */
class IdentityVerifyViewModel : ObservableModel() {
    val moveService: AccountService = DraratixMobileApplication.serviceLocator().accountService

    var ssnNumber: String by ObservedPropertyDelegate(this, null, "", BR.ssnNumber)
    var phoneNumber: String by ObservedPropertyDelegate(this, null, "", BR.phoneNumber)
    var ssnError: String by ObservedPropertyDelegate(this, null, "", BR.ssnError)
    var phoneError: String by ObservedPropertyDelegate(this, null, "", BR.phoneError)
    var hasApiError: Boolean? by ObservedPropertyDelegate(this, null, false, BR.hasApiError)
    var isLoading: Boolean? by ObservedPropertyDelegate(this, null, false, BR.busy)

    /** Set by the focus listener before it validates the phone number. */
    var phoneValid: Boolean? = null

    /** Nine digits; nothing typed yet counts as valid, so no error shows before typing. */
    fun isSsnValid(): Boolean = ssnNumber.isEmpty() || ssnNumber.matches(Regex("\\d{9}"))

    /** Ten digits, with or without the usual separators. */
    fun isPhoneValid(): Boolean = phoneNumber.isEmpty() || phoneNumber.filter { it.isDigit() }.length == 10

    /** Runs the screen's checks again (they follow every property change). */
    fun validate() {
        phoneValid = isPhoneValid()
        notifyPropertyChanged()
    }

    fun refreshState() = notifyPropertyChanged()
}
