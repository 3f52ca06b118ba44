/*
 * Dispatches three click behaviours by action. Action 0 calls the payment activity's
 * onOptionClicked with true (ReviewNextClickHandler passes false), action 1 shows the start-date
 * info dialog, and any other value opens the review screen's date picker.
 */
package app.ui.actions;

import android.content.Context;
import android.view.View;

import com.draratix.mobile.ui.billing.payment.NewPaymentActivity;
import com.draratix.mobile.ui.more.moving.move_service.StartServiceFragment;
import com.draratix.mobile.ui.more.moving.stop_service.ReviewFragment;

import datepicker.DatePickerFragment;
import app.devsettings.MessageDialogFragment;
import app.address.ReviewBinding;
import stopservice.ReviewDateCallback;

import java.time.LocalDate;

public final class MovingDateClickHandler implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MovingDateClickHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                NewPaymentActivity activity = (NewPaymentActivity) target;
                activity.onOptionClicked(true);
                return;
            }
            case 1: {
                StartServiceFragment fragment = (StartServiceFragment) target;
                try {
                    Context context = fragment.getActivity();
                    // Each string falls back to empty when the fragment has no activity, so the
                    // dialog is still built, but with blank text.
                    String title = context != null ? context.getString(2132018672) : null;
                    Context messageContext = fragment.getActivity();
                    String message = messageContext != null ? messageContext.getString(2132018673) : null;
                    new MessageDialogFragment(title == null ? "" : title, 0, message != null ? message : "").show(fragment.getParentFragmentManager(), "Start Date Info");
                    return;
                } catch (IllegalStateException e) {
                    // Showing a dialog through the fragment manager of a detached fragment throws,
                    // and the click is then ignored.
                    return;
                }
            }
            default: {
                ReviewFragment fragment = (ReviewFragment) target;
                try {
                    ReviewBinding reviewViewModel = (ReviewBinding) fragment.viewModel;
                    // Opens on the review view model's selected date, or on today; the month is
                    // lowered by one for the zero-based picker, and ReviewDateCallback with action
                    // 6 receives the choice.
                    LocalDate date = reviewViewModel == null ? null : reviewViewModel.getSelectedDate();
                    if (date == null) {
                        date = LocalDate.now();
                    }
                    DatePickerFragment picker = DatePickerFragment.newInstance(new ReviewDateCallback(6, fragment), date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                    // Selectable days come from the shared view model's dateLimits.
                    picker.setDateLimits(fragment.getSharedViewModel().dateLimits);
                    picker.show(fragment.getParentFragmentManager(), "date_dialog");
                    return;
                } catch (IllegalStateException e) {
                    return;
                }
            }
        }
    }
}
