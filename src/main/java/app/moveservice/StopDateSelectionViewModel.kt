/*
 * Backs the stop or move date step with bindable fields whose handlers copy choices into the
 * shared MoveServiceViewModel: the date itself, and the premise type derived from the index.
 * Construction either clears loading for a move or starts a workday fetch for a stop. It then
 * registers StopDateEventHandler for this model's property changes. Depending on the id, that
 * handler refetches workdays, clears choices for an active account, or syncs the premise id.
 * updateWorkdays trims fetched days before storing them in the shared model.
 */
package app.moveservice

import app.ui.AccountObservableModel
import M5.ResultCallback
import app.background.PropertyFactory.bindable
import c6.LoadCallback
import com.draratix.mobile.ui.more.moving.move_service.MoveServiceViewModel
import app.config.PropertyChangeListener
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class StopDateSelectionViewModel(val activityViewModel: MoveServiceViewModel): AccountObservableModel() {
    /**
     * Seeded from the shared model's date when this model is built.
     */
    var selectedStartDate: LocalDate? by bindable(this, SelectedStartDateHandler(), activityViewModel.selectedStartDate, intArrayOf(758))
    var workdays: Array<Calendar>? by bindable(this, null, null, intArrayOf(1018))
    var isLoadingDates by bindable(this, null, false, intArrayOf(490))
    var usePremiseTypeIndex by bindable(this, PremiseTypeIndexHandler(), 0, intArrayOf(986))
    var apiError by bindable(this, null, false, intArrayOf(78))

    /** The chosen start date, as the step reads it to enable Next. */
    val selectedStartDate3: LocalDate? get() = selectedStartDate
    inner class SelectedStartDateHandler: (LocalDate?) -> Unit {
        override fun invoke(data: LocalDate?) {
            activityViewModel.selectedStartDate = data
        }
    }
    inner class PremiseTypeIndexHandler: (Int) -> Unit {
        override fun invoke(data: Int) {
            val premiseTypeIndex = usePremiseTypeIndex
            val activityViewModal = activityViewModel
            activityViewModal.premiseType =
                when(premiseTypeIndex) {
                        1 ->
                            "RENTING"
                        else ->
                            "BUYING OR OWNS"
                    }

        }
    }
    inner class StopDateEventHandler: (Int) -> Unit {
        override fun invoke(data: Int) {
            when (data) {
                210 -> {
                    // Fetches only when no fetch is running; setting isLoadingDates first blocks a
                    // second request for a repeated 210.
                    AccountObservableModel.resetState(this@StopDateSelectionViewModel)
                    if (!isLoadingDates) {
                        isLoadingDates = true
                        // With no selected premise the id falls back to an empty string, and the
                        // fetch is still sent.
                        val stopDateSingleUseToken = activityViewModel.selectedPremise()?.id ?: ""
                        val listener = ResultCallback(2, this@StopDateSelectionViewModel)
                        accountService.fetchWorkdays(stopDateSingleUseToken, listener)
                    }
                }
                212 -> {
                    // Only an active account clears the date and premise index; cachedName takes
                    // its number, or empty if none.
                    if (isAccountActive(activityViewModel.selectedAccount?.accountNumber)) {
                        cachedName = activityViewModel.selectedAccount?.accountNumber ?: ""
                        selectedStartDate = null
                        usePremiseTypeIndex = 0
                    }
                }
                482, 483 -> {
                    activityViewModel.selectedPremiseId = activityViewModel.selectedPremise()?.id
                }
            }
        }
    }
    init {
        if (!activityViewModel.isStopService) {
            setLoading(false)
        } else if (!isLoadingDates) {
            isLoadingDates = true
            val accntNumber = activityViewModel.account?.accountNumber ?: ""
            // Unlike the 210 refetch, which sends the premise id to accountService, this first
            // fetch sends the account number to moveService.
            moveService.fetchWorkdays(accntNumber, LoadCallback(5, this))
        }
        val handler = StopDateEventHandler()
        // Registered after the init fetch, so the handler sees only later property changes.
        addOnPropertyChangedCallback(PropertyChangeListener(handler))

    }

    fun isSelectedAccountActive(): Boolean {
        return activityViewModel.currentAccount()?.isActive ?: false
    }

    // Drops the first skipCount days when the count is within range, else keeps them all.
    fun updateWorkdays(calendars: Array<Calendar>?, skipCount: Int) {
        // A null array leaves the shared workdays unchanged.
        if (calendars != null) {
            val activityViewModel = this.activityViewModel
            // For 5 days, skipCount 2 stores days 3 to 5, while 0 or 6 stores all 5.
            if (skipCount <= 0 || skipCount > calendars.size) {
                activityViewModel.workdays = calendars
            } else {
                val list = calendars.toMutableList()
                for (index in 0 until skipCount) {
                    list.removeAt(0)
                }
                activityViewModel.workdays = list.toTypedArray()
            }
        }
    }

    companion object {
        // True if the date lies today between midnight and 18:00.
        @JvmStatic
        fun isBeforeCutoffToday(date: Date): Boolean {
            val instance = Calendar.getInstance()
            // Year, month and date come from now, so both bounds are today in the default time
            // zone; seconds become 0 but milliseconds keep their current value.
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE), 0, 0, 0)
            val startOfDay = instance.time
            instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE), 18, 0, 0)
            val cutoff = instance.time
            // Both bounds are exclusive: 17:59 today is true, while 18:01 or any time yesterday is
            // false.
            return date.after(startOfDay) && date.before(cutoff)
        }
    }
}
