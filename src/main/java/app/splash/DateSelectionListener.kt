package app.splash

import app.address.DateSelectionBinding
import com.draratix.mobile.ui.more.moving.stop_service.DateSelectionFragment
import datepicker.DatePickerFragment
import java.time.LocalDate

/** The stop date picked on the stop-service date step goes into the step's model. */
class DateSelectionListener(private val fragment: DateSelectionFragment) : DatePickerFragment.DateSelectionCallback {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // The picker's months are zero-based.
        (fragment.viewModel as DateSelectionBinding).setSelectedDate(LocalDate.of(year, month + 1, day))
    }
}
