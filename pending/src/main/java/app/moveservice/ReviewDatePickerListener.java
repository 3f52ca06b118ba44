/*
 * Handles a date chosen on the review screen. It first logs an analytics event, which differs
 * depending on whether the fragment's date state is a stop date. Then, if the fragment has a
 * StopDatePresenter, it stores the date as that presenter's start date. The event is logged even
 * when the presenter is null.
 */
package app.moveservice;

import app.background.Analytics;
import app.config.AccountEvent;
import app.config.StopDateEvent;

import com.draratix.mobile.ui.more.moving.move_service.MoveReviewFragment;
import com.draratix.mobile.ui.more.moving.move_service.StopDatePresenter;

import java.time.LocalDate;

public final class ReviewDatePickerListener implements m9.c_2.b_2 {
    public final MoveReviewFragment $this_run;

    public ReviewDatePickerListener(MoveReviewFragment $receiver) {
        this.$this_run = $receiver;
    }

    @Override
    public final void b(int year, int month, int day) {
        if (this.$this_run.getDateState().isStopDate) {
            Analytics.logEvent(StopDateEvent.INSTANCE, StopDateEvent.FinaledEvent.calendar_start_date);
        } else {
            Analytics.logEvent(AccountEvent.INSTANCE, AccountEvent.Screen.calendar_start_date);
        }
        StopDatePresenter presenter = (StopDatePresenter) this.$this_run.viewModel;
        if (presenter != null) {
            // The picker month is zero-based, so month 4 becomes May.
            LocalDate date = LocalDate.of(year, month + 1, day);
            da.l_2<Object> property = StopDatePresenter.$$delegatedProperties[3];
            // Writes through the delegate using entry 3 of $$delegatedProperties, the same entry
            // on every call.
            presenter.startDate$delegate.d(property, date);
        }
    }
}
