package stopservice

import app.address.ReviewBinding
import com.draratix.mobile.ui.more.moving.stop_service.ReviewFragment
import datepicker.DatePickerFragment
import java.time.LocalDate

/**
 * The stop date changed from the review (kind 6): the new day goes into the flow and the review
 * shows it (210) and rechecks Continue (48).
 */
class ReviewDateCallback(private val kind: Int, private val fragment: ReviewFragment) :
    DatePickerFragment.DateSelectionCallback {
    override fun onDateSelected(year: Int, month: Int, day: Int) {
        when (kind) {
            6 -> {
                val review = fragment.viewModel as ReviewBinding
                // The picker's months are zero-based.
                review.holder.stopDate = LocalDate.of(year, month + 1, day)
                review.notifyFieldChanged(210)
                review.notifyFieldChanged(48)
            }
        }
    }
}
