/*
 * Keeps the stop-date step's observable state and writes the chosen stop and start dates through
 * to the shared move view model. Each delegated property notifies its data binding id when set, so
 * bound views refresh. A change to property 210 starts a date request for the current move record,
 * and isLoadingDates stops repeated notifications from starting another one while it is set.
 */
package com.draratix.mobile.ui.more.moving.move_service

import app.ui.ObservableModel
import app.outage.storm.ResponseListener
import app.config.CallbackWrapper
import helpers.property
import com.draratix.mobile.DraratixMobileApplication
import service.AccountService
import service.Formatter
import service.SumService
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

class StopDatePresenter(private val activityViewModal: MoveServiceViewModel) : ObservableModel() {
  private val api: SumService = DraratixMobileApplication.appComponent().sumService()
  private val accountService: AccountService = DraratixMobileApplication.appComponent().accountService()
  private val localStore: Formatter = DraratixMobileApplication.appComponent().formatter()

  // The int arrays hold the data binding property ids notified on change
  private var isLoading: Boolean by property(null, false, intArrayOf(480))
  private var apiError: Boolean by property(null, false, intArrayOf(78))
  /**
   * Setting it also copies the value into activityViewModal.stopDate, and it starts from the date
   * already held there, so returning to the step keeps the earlier choice.
   */
  var selectedStopDate: LocalDate? by property({ activityViewModal.stopDate = it }, activityViewModal.stopDate, intArrayOf(760))
  var agreeEbillEnrolled: Boolean by property({ }, false, intArrayOf(47))
  var selectedStartDate: LocalDate? by property({ activityViewModal.startDate = it }, activityViewModal.startDate, intArrayOf(758))
  var workdays: Array<Calendar>? by property(null, null, intArrayOf(1018))
  var isLoadingDates: Boolean by property(null, false, intArrayOf(490))

  /**
   * True only strictly between midnight and 18:00:00 today in the device's default time zone, so
   * at exactly 18:00 it is false.
   */
  val isWithinServiceHours: Boolean
    get() {
      val date = Date(System.currentTimeMillis())
      val calendar = Calendar.getInstance()
      calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0)
      val startTime = calendar.time
      // The indexed assignment calls set(year, month, date, 18, 0, 0), which zeroes the seconds as
      // well.
      calendar[calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 18, 0] = 0
      val endTime = calendar.time
      return date.after(startTime) && date.before(endTime)
    }

  init {
    this.addOnPropertyChangedCallback(CallbackWrapper { propertyId: Int ->
      if (propertyId == 210) {
        if (!isLoadingDates) {
          isLoadingDates = true
          val record = activityViewModal.moveRecord()
          // An empty id is sent when the move view model has no record.
          api.loadDates(record?.id ?: "", ResponseListener(2, this))
        }
      }
    })
  }

  // Stores the workdays, leaving out the first daysToIgnore entries
  fun setWorkdays(newArray: Array<Calendar>?, daysToIgnore: Int) {
    if (newArray != null) {
      // Out-of-range counts keep the whole array: with 5 entries, 0 or 6 stores all 5, 2 stores
      // the last 3, and 5 stores an empty array. A null array leaves the stored workdays
      // unchanged.
      if (daysToIgnore <= 0 || daysToIgnore > newArray.size) {
        activityViewModal.workdays = newArray
      } else {
        val list = newArray.toMutableList()
        for (i in 0 until daysToIgnore) {
          list.removeAt(0)
        }
        activityViewModal.workdays = list.toTypedArray()
      }
    }
  }
}
