package app.ui.actions

import android.app.DatePickerDialog
import android.view.View
import app.moveservice.StopDateSelectionViewModel
import com.draratix.mobile.ui.more.moving.move_service.StartServiceFragment
import java.time.LocalDate
import java.time.ZoneId

/**
 * A date field's click. Kind 1: the move's start date (a StartServiceFragment): a date picker from
 * tomorrow on, on the chosen date or tomorrow; the picked day becomes the start date.
 */
class ServiceDateClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val fragment = target as StartServiceFragment
                val model = fragment.viewModel as StopDateSelectionViewModel
                val first = LocalDate.now().plusDays(1)
                val shown = model.selectedStartDate ?: first
                val picker = DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
                    // The picker's months are zero-based.
                    model.selectedStartDate = LocalDate.of(year, month + 1, day)
                }, shown.year, shown.monthValue - 1, shown.dayOfMonth)
                picker.datePicker.minDate = first.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
                picker.show()
            }
        }
    }
}
