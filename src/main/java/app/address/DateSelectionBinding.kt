package app.address

import app.config.ObservedPropertyDelegate
import app.ui.ObservableModel
import com.draratix.mobile.DraratixMobileApplication
import service.ResultCallback
import service.SumService
import ui.moving.ResponseHandler
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import kotlin.reflect.KProperty

/**
 * The stop-date step's model (a view model despite its name): the date picked, the days the stop
 * can be scheduled on, and the step's requests to its screen (move on 306, leave the flow 79, show
 * the close icon 314).
 */
class DateSelectionBinding(val activityViewModel: StopServiceViewModel) : ObservableModel() {
    @JvmField
    val sumService: SumService = DraratixMobileApplication.serviceLocator().sumService

    /** Leave the flow (79). */
    var exitRequested: Boolean by ObservedPropertyDelegate(this, null, false, 79)

    /** Show the close icon instead of the up arrow (314). */
    var showCloseIcon: Boolean by ObservedPropertyDelegate(this, null, false, 314)

    /** The days the stop can be scheduled on, as the back end listed them. */
    @JvmField
    val selectedDates = ObservedPropertyDelegate<Array<Calendar>>(this, null, emptyArray())
    var availableDates: Array<Calendar> by selectedDates

    @JvmField
    val loadingState = ObservedPropertyDelegate(this, null, false, 480)
    var isLoading: Boolean by loadingState

    /** How the picker offers the dates: 0 a single day or a range, 1 a single day of a range, 3 listed days only. */
    var dateMode: Int by ObservedPropertyDelegate(this, null, 3)

    /** The first and last days the picker offers. */
    var firstDate: LocalDate? by ObservedPropertyDelegate(this, null, null)
    var lastDate: LocalDate? by ObservedPropertyDelegate(this, null, null)

    @JvmField
    val errorState = ObservedPropertyDelegate(this, null, false)
    var hasError: Boolean by errorState

    init {
        // The days a stop can be scheduled on, for the selected account (the reply: ResponseHandler's date kind).
        isLoading = true
        // ResponseHandler is a raw Java callback that serves several reply types.
        @Suppress("UNCHECKED_CAST")
        val handler = ResponseHandler(2, this) as ResultCallback<List<LocalDate>>
        sumService.loadDates(sumService.session?.accountNumber.orEmpty(), handler)
    }

    /** When the final-bill address is not asked for, the date step goes straight on to the review. */
    var addressStepSkipped = false

    fun isAddressStepSkipped(): Boolean = addressStepSkipped

    /** The stop date, kept on the flow's shared model so the review shows it. */
    fun getSelectedDate(): LocalDate? = activityViewModel.stopDate

    fun setSelectedDate(date: LocalDate?) {
        activityViewModel.stopDate = date
        notifyFieldChanged(210)
    }

    /** Takes the days the back end offers and the way the picker offers them. */
    fun applyDates(dates: Array<Calendar>, mode: Int) {
        availableDates = dates
        activityViewModel.dateLimits = dates
        activityViewModel.minDate = dates.minOrNull()
        dateMode = mode
        val days = dates.map { it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() }.sorted()
        firstDate = days.firstOrNull()
        lastDate = days.lastOrNull()
    }

    /** Continue: with a date picked, the step moves on (306). */
    fun onContinue() {
        if (getSelectedDate() != null) {
            notifyFieldChanged(306)
        }
    }

    companion object {
        /** The delegated properties in the order the result handlers index them. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            DateSelectionBinding::exitRequested,
            DateSelectionBinding::showCloseIcon,
            DateSelectionBinding::availableDates,
            DateSelectionBinding::isLoading,
            DateSelectionBinding::dateMode,
            DateSelectionBinding::firstDate,
            DateSelectionBinding::lastDate,
            DateSelectionBinding::hasError,
        )

        /** A stop may be scheduled on any offered day, not only the first one. */
        @JvmStatic
        fun isSelectionAllowed(): Boolean = true
    }
}
