/*
 * Runs the stop-date step of the move flow and keeps its choices in the shared
 * MoveServiceViewModel. At construction, a stop-service flow requests workdays for the selected
 * account and starts the eligibility check, unless loading is under way or the account is inactive
 * or closed; any other flow calls updateState(false) instead. A change listener then reacts to id
 * 210 by reloading move dates and eligibility, to 212 by resetting choices for a new account and
 * logging a finaled event, and to 482 or 483 by copying the move id.
 */
package app.moveservice

import app.background.Analytics
import app.background.PropertyFactory
import app.callbacks.MoveDatesCallback
import app.config.AccountEvent
import app.config.CallbackWrapper
import app.config.StopDateEvent
import app.galberel.DatePickedCallback
import app.ui.BaseViewModel
import app.ui.actions.OneTimePaymentCallback
import com.draratix.mobile.DraratixMobileApplication
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import com.draratix.mobile.service.entity.ISUMVerificationEntity
import service.ResultCallback
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class StopDateModel(
    private val activityViewModal: MoveServiceViewModel
) : BaseViewModel() {

    /** The move's dates and the stop checks. */
    private val repository = DraratixMobileApplication.serviceLocator().sumService

    /** The stop flow's dates of the selected account. */
    private val stopServiceRepository = DraratixMobileApplication.serviceLocator().accountService

    /** The shared move state, as the step's helpers reach it. */
    val activityViewModel: MoveServiceViewModel get() = activityViewModal
    val viewModel: MoveServiceViewModel get() = activityViewModal

    /** The check that the stop can go ahead (verifySum's reply). */
    @JvmField val holder = VerificationHolder()

    class VerificationHolder {
        @JvmField var verification: com.draratix.mobile.service.entity.ISUMVerificationEntity? = null
    }

    /** A failed dates or eligibility load; continue waits until it is cleared. */
    val hasError: Boolean get() = apiError

    /** Raises a field's change, as BaseObservable names it. */
    fun notifyPropertyChanged(fieldId: Int) = notifyFieldChanged(fieldId)

    /** An inactive or closed account: the toolbar offers to close the flow (314). */
    val showCloseIcon: Boolean get() = errorScreenClose

    var selectedStopDate : LocalDate? by PropertyFactory.bindable(this, { from: LocalDate? ->
        activityViewModal.stopDate = from
    }, null, intArrayOf(760))

    /**
     * The lambda ignores its argument and reads the property, so useDifferentAddress is true only
     * when the index read is 1; 0 or 2 give false.
     */
    var useDifferentAddressIndex : Int by PropertyFactory.bindable(this, { _: Int ->
        activityViewModal.useDifferentAddress = useDifferentAddressIndex == 1
    }, 0, intArrayOf(984))

    var workdays : Array<Calendar>? by PropertyFactory.bindable(this, null, null, intArrayOf(1018))

    /**
     * Guards the dates request: while it is true, init and branch 210 skip fetching again.
     */
    var isLoadingDates : Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(490))

    /**
     * Set by checkEligibility. While it is true, init and branch 210 skip calling
     * checkEligibility, though checkEligibility itself does not check it.
     */
    var isLoadingEligibility : Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(491))

    var apiError : Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(78))

    var errorScreenClose : Boolean by PropertyFactory.bindable(this, null, false, intArrayOf(314))

    init {

        if (!activityViewModal.isStopService)
        {
            updateState(false)
        }
        else
        {
            // handleInactiveAccount runs only when dates are not loading, and again for
            // eligibility below, so its finaled reset and possible 314 notice can happen twice.
            if (!isLoadingDates && !handleInactiveAccount())
            {
                isLoadingDates = true

                val selectedMv = activityViewModal.selectedAccount
                val accountId = selectedMv?.accountId ?: ""
                stopServiceRepository.fetchWorkdays(
                    accountId,
                    OneTimePaymentCallback(1, this)
                )
            }

            if (!isLoadingEligibility && !handleInactiveAccount())
            {
                checkEligibility()
            }
        }

        addOnPropertyChangedCallback(CallbackWrapper { propId: Int ->

            when (propId)
            {
                210 ->
                {
                    // Runs before the loading checks, so state is reset even when both requests
                    // are then skipped.
                    resetState()

                    if (!isLoadingDates && !handleInactiveAccount())
                    {
                        isLoadingDates = true
                        // Unlike construction, this reload uses the current move's id and
                        // loadDates rather than the account's workdays.
                        val moveId = activityViewModal.currentMove()?.moveId ?: ""
                        repository.loadDates(
                            moveId,
                            MoveDatesCallback(1, this)
                        )
                    }

                    if (!isLoadingEligibility && !handleInactiveAccount())
                    {
                        checkEligibility()
                    }
                }

                212 ->
                {
                    val accountId = repository.session?.accountNumber

                    // On a new account, the stored number is updated ("" with no session). Both
                    // choices are reset, which writes a null stop date and false into the shared
                    // view model.
                    if (isNewAccount(accountId))
                    {
                        currentAccountNumber = repository.session?.accountNumber ?: ""

                        selectedStopDate = null
                        useDifferentAddressIndex = 0
                    }

                    if (handleInactiveAccount())
                    {
                        if (activityViewModal.isStopService)
                        {
                            Analytics.logEvent(StopDateEvent, StopDateEvent.FinaledEvent.finaled)
                        }
                        else
                        {
                            Analytics.logEvent(AccountEvent, AccountEvent.FinaledEvent.finaled)
                        }
                    }
                }

                482, 483 ->
                {
                    activityViewModal.moveId = activityViewModal.currentMove()?.moveId
                }
            }
        })
    }

    /**
     * Returns true after setting errorScreenClose and notifying 314 when the account is not active
     * and its status is "Inactive" or "Closed", ignoring case. An active account, or one with another
     * status, returns false. With no current account, status is null, so this returns false.
     */
    fun handleInactiveAccount() : Boolean {
        // Cleared first, so a later active account does not keep the flag from an earlier call.
        activityViewModal.finaled = false
        // Examples: isActive false with status "CLOSED" goes on to return true; isActive true
        // returns false whatever the status; isActive null with status "Pending" returns false.
        if (activityViewModal.currentAccount()?.isActive == true ||
            !(activityViewModal.currentAccount()?.status.equals("Inactive", true) ||
                activityViewModal.currentAccount()?.status.equals("Closed", true)))
        {
            return false
        }

        errorScreenClose = true
        activityViewModal.finaled = true
        notifyFieldChanged(314)
        return true
    }

    /**
     * Drops the first offDays entries before storing the days as availableWorkdays. With five
     * days, an offDays of 2 keeps the last three and 5 leaves an empty array, while 0, a negative
     * count or 6 keeps all five. A null array leaves availableWorkdays unchanged.
     */
    fun setWorkdays(
        calendarDays: Array<Calendar>?,
        offDays: Int) {
        if (calendarDays != null) {
            if (offDays <= 0 || offDays > calendarDays.size) {
                activityViewModal.availableWorkdays = calendarDays
            } else {
                val temp = calendarDays.toMutableList()
                for (i in 0 until offDays) {
                    temp.removeAt(0)
                }

                activityViewModal.availableWorkdays = temp.toTypedArray()
            }
        }
    }

    /**
     * Compares the current time with today's midnight and 18:00 in the device's default time zone.
     * Both bounds are exclusive, so 09:15 gives true, and 18:00:00 or 20:00 gives false.
     */
    fun isWithinServiceHours(): Boolean {
        val currentTime = Date(System.currentTimeMillis())
        val calendar: Calendar = Calendar.getInstance()

        // Set the start time for today
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] = 0
        // The indexed assignment above is Calendar.set(year, month, day, hour, minute, second),
        // giving the start of today.
        val start: Date = calendar.getTime()
        //Above defines the start time for today, which is 12:00 AM

        // Set 6 PM for today
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 18, 0] = 0

        val shutdown: Date = calendar.getTime()

        //returns true between start of day and 6 pm
        return currentTime.after(start) && currentTime.before(shutdown)
    }

    /**
     * Missing values become empty strings, so verifySum is called even with no current move or
     * account. The account number comes from the current account first, then the session.
     */
    fun checkEligibility() {
        isLoadingEligibility = true
        val accountNumber = activityViewModal.currentAccount()?.info?.accountNumber
            ?: repository.session?.accountNumber ?: ""
        val installationNumber = activityViewModal.installationNumber() ?: ""
        val moveId = activityViewModal.currentMove()?.moveId ?: ""
        val city = activityViewModal.currentMove()?.details?.address?.city ?: ""
        val zip = activityViewModal.currentMove()?.details?.address?.zip ?: ""
        val street = activityViewModal.currentMove()?.details?.address?.street ?: ""
        repository.verifySum(
            accountNumber,
            installationNumber,
            moveId,
            city,
            zip,
            street,
            DatePickedCallback(this) as ResultCallback<ISUMVerificationEntity>
        )
    }
}
